package com.dalvilia.jotrack.contracts;

public interface SuccessChangePasswordDialog {

    /**
     * Inherits setupView, setupListeners and dismissDialog from SimpleRoundedDialog.View.
     */
    interface View extends SimpleRoundedDialog.View {
        void setDialogFragmentResult();
    }

    /*
     * Interface that contain Activity which create this fragment,
     * to view response result from this fragment(dialog)
     *                                          or retrieve some values
     */
    @FunctionalInterface
    interface Result {
        /**
         * Single method, so a lambda can implement it.
         */
        void set(boolean isSuccess);
    }

}
