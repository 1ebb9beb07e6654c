package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.UpdateFirebaseTokenAndSendToServerResponse;
import com.dalvilia.jotrack.models.User;

public interface MainContract {

    /**
     * Also gets loading, finishView and the no-connectivity dialog from CommonContract.View.
     */
    interface View extends CommonContract.View{
        // method to setup listener
        void setupListeners();
        // method to load map fragment
        void loadMapFragment();
        // method to load notifications fragment
        void loadNotificationFragment(String notificationId);
        // method to load report fragment
        void loadReportFragment();
        // method to load vehicles from server
        void loadVehicles();
    }

    /**
     * The Firebase update here takes only the token. The interactor also needs the User and an
     * installation id, which the presenter must add.
     */
    interface Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated(User currentUser, String notificationId);
        // method to load current user
        User loadUser();
        // this method will be called from bottom navigation item selection to perform action (replace fragment)
        void mainBottomNavigationViewItemSelected(int itemId);
        // method to update Firebase Token And Send To Server
        void updateFirebaseTokenAndSendToServer(String firebaseToken);
    }

    interface Interactor{
        // method to get response from server
        void updateFirebaseTokenAndSendToServer(User user, String firebaseToken, String installation_id, UpdateFirebaseTokenResult updateFirebaseTokenResult);
    }

    /*
     * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface UpdateFirebaseTokenResult {
        /**
         * Check result before reading the response object.
         */
        void result(ApiService.API_RESULT result, UpdateFirebaseTokenAndSendToServerResponse updateFirebaseTokenAndSendToServerResponse);
    }
}
