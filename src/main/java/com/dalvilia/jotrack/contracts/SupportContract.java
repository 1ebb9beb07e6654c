package com.dalvilia.jotrack.contracts;

public interface SupportContract {

    /**
     * The call buttons appear on both view and presenter; only the view checks the permission.
     */
    interface View extends BackToolbarContract.View{

        // method to setup listener
        void setupListeners();
        // method to launch phone call action for support number click event
        void onCallSupportButtonClicked();
        // method to launch phone call action for our location number click event
        void onCallOurLocationButtonClicked();
        // method to check call permissions
        void checkCallPermission();
    }

    /**
     * onCallPermissionNotGranted covers the case where checkCallPermission on the view is refused.
     */
    interface Presenter extends BackToolbarContract.Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated();
        // method to launch phone call action for support number click event
        void onCallSupportButtonClicked();
        // method to launch phone call action for our location number click event
        void onCallOurLocationButtonClicked();
        // method to handle call permission not granted
        void onCallPermissionNotGranted();
    }
}
