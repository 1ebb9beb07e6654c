package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.models.User;

public interface TripReportContract {

    interface View extends BackToolbarContract.View{

        // method to setup listener
        void setupListeners();
        // method to check permissions on download report
        void checkDownloadReportPermissions();
        // method to take download
        void onDownloadReportClicked();
    }

    /**
     * Also handles homeButtonClicked through BackToolbarContract.Presenter.
     */
    interface Presenter extends BackToolbarContract.Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated(User user);
        // this method will be called from download button click (on click)
        void onDownloadReportClicked();
    }

}
