package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.RegisterDeviceRequest;
import com.dalvilia.jotrack.models.RegisterDeviceResponse;
import com.dalvilia.jotrack.models.User;

public interface RegisterDeviceContract {

    interface View extends CommonContract.View{
        // method to create register device request
        void createRegistrationDeviceRequest();
    }

    /**
     * Order matters: the view builds the request in createRegistrationDeviceRequest, then hands it
     * back through onRequestCreated.
     */
    interface Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated();
        // after create registerDeviceRequest will be ready to call interactor (register device)
        void onRequestCreated(RegisterDeviceRequest registerDeviceRequest, User currentUser);
    }

    interface Router{
        // method to launch login activity
        void launchLoginActivity();
        // method to launch main activity
        void launchMainActivity(User user);
    }

    /**
     * tokenType and token are both Strings; keep their order.
     */
    interface Interactor{
        // method to get response from server
        void registerDevice(RegisterDeviceRequest registerDeviceRequest,String tokenType, String token, RegisterDeviceResult registerDeviceResult);
    }

    /*
     * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface RegisterDeviceResult {
        /**
         * Carries both the parsed response and the response message; check result before using
         * either.
         */
        void result(ApiService.API_RESULT result, RegisterDeviceResponse registerDeviceResponse, String message);
    }
}
