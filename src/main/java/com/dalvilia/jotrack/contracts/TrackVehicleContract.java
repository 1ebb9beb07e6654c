package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.models.User;

public interface TrackVehicleContract {

    /**
     * loadUrl takes the url and the auth value as separate Strings; keep their order.
     */
    interface View extends BackToolbarContract.View{

        // method to setup listener
        void setupListeners();
        // method to check permissions on image share
        void checkShareImagePermissions();
        // method to take image share
        void onImageShareClicked();
        // method to load the url in web view
        void loadUrl(String url, String accessToken);
    }

    interface Presenter extends BackToolbarContract.Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated(User user);
        // this method will be called from image share click
        void onImageShareClicked();
    }

    /**
     * Empty Interactor and Router: this screen makes no server call through the contract.
     */
    interface Interactor{
    }

    interface Router{
    }
}
