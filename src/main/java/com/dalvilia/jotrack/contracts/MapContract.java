package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;

import java.util.List;

public interface MapContract {

    /**
     * Uses CommonContract.View, not BackToolbarContract.View, even though the presenter extends
     * BackToolbarContract.Presenter.
     */
    interface View extends CommonContract.View{

        // method to setup listener
        void setupListeners();
        // method to convert vehicles list to json string
        void convertVehiclesListToJsonString(List<Vehicles> vehicles);
        // method to load the url in web view
        void loadUrl(String url, String accessToken);
        // method to check permissions on image share
        void checkShareImagePermissions();
        // method to take image share
        void onImageShareClicked();
        // method to take image refresh
        void onImageRefreshClicked();
    }

    /**
     * Repeats the loading pair the view already has, so loading can also be driven through the
     * presenter.
     */
    interface Presenter extends BackToolbarContract.Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated();
        // this method will be called from image share click
        void onImageShareClicked();
        // this method will be called from image refresh click
        void onImageRefreshClicked();
        // method to get vehicles from server
        void getVehicles(User user);
        // method show loading
        void showLoading();
        // method hide loading
        void hideLoading();
    }

    /**
     * tokenType and token are both Strings; keep their order.
     */
    interface Interactor{
        // method to get response from server
        void loadVehicles(String tokenType, String token, VehiclesResult vehiclesResult);
    }

    interface Router{
    }

    /*
    * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface VehiclesResult {
        /**
         * Named set rather than result, unlike the other callbacks; check result before using
         * vehicles.
         */
        void set(ApiService.API_RESULT result, List<Vehicles> vehicles);
    }
}
