package com.dalvilia.jotrack.contracts;

public interface SimpleRoundedDialog {

    /**
     * SuccessChangePasswordDialog.View and SuccessEngineOffOrOnDialog.View extend this with
     * setDialogFragmentResult.
     */
    interface View {
        // method to setup view
        void setupView();
        // method to setup listeners
        void setupListeners();
        // method to dismiss dialog
        void dismissDialog();
    }

    interface Presenter {
        // this method will be called from view created (on create view) to initialize view
        void onViewCreated();
        // this method will be called from ok button click
        void okButtonClicked();
    }

}
