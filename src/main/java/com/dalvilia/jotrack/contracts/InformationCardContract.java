package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.Driver;
import com.dalvilia.jotrack.models.SharedLinkResponse;
import com.dalvilia.jotrack.models.User;

public interface InformationCardContract {

    /**
     * Toolbar, loading and back-arrow behaviour come from BackToolbarContract.
     */
    interface View extends BackToolbarContract.View{

        // method to setup listener
        void setupListeners();
        // method to populate response
        void populateDriverInfo(Driver driver);
        // method to trace vehicle
        void onTraceVehicleButtonClicked();
        // method to make drive
        void onDriveButtonClicked(Double lat, Double lng);
        // method to share vehicle location
        void onShareButtonClicked(Double lat, Double lng);
        // method to open share link
        void openShareLink(String link);
        // method to make call
        void onCallButtonClicked(String driverPhone);
    }

    /**
     * Extends BackToolbarContract.Presenter, so it must also handle homeButtonClicked.
     */
    interface Presenter extends BackToolbarContract.Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated(String vehicleId, User user);
        // this method will be called from trace vehicle button click
        void onTraceVehicleButtonClicked();
        // this method will be called from drive button click
        void onDriveButtonClicked(Double lat, Double lng);
        // this method will be called from share button click
        void onShareButtonClicked(Double lat, Double lng);
        // this method will be called from share link click to get the link to open
        void shareLinkClicked(User user, int expire, Integer vehicleId);
        // method to make a call
        void onCallButtonClicked(String driverPhone);
    }

    interface Router{
    }

    /**
     * tokenType, token and vehicleId are all Strings, so keep their order. shareLinkClicked gets
     * vehicleId as a nullable Integer, but shareLink takes a String, so it must be converted
     * first.
     */
    interface Interactor{
        // method to get response from server
        void driverInfo(String tokenType, String token, String vehicleId, DriverInfoResult driverInfoResult);
        // method to get response from server (share link)
        void shareLink(String tokenType, String token, String vehicleId, int expire, ShareLinkResult shareLinkResult);
    }

    /*
     * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface DriverInfoResult {
        /**
         * driver is passed as given; check result before using it.
         */
        void result(ApiService.API_RESULT result, Driver driver);
    }
    /**
     * Check result before reading sharedLinkResponse.
     */
    @FunctionalInterface
    interface ShareLinkResult {
        void result(ApiService.API_RESULT result, SharedLinkResponse sharedLinkResponse);
    }
}
