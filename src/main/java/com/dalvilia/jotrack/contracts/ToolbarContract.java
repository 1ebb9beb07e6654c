package com.dalvilia.jotrack.contracts;

public interface ToolbarContract {

    /**
     * BackToolbarContract extends this for screens whose presenter handles the home button.
     */
    interface View extends CommonContract.View{

        // method to set up toolbar
        void setupToolbar();
    }

    interface Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated();
    }
}
