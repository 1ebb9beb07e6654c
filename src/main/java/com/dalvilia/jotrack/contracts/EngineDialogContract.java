package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;

public interface EngineDialogContract {
    interface View {
        void showTurnOnOffErrorDialog(String error);

        void successTurnOnOffResult();

        void setupListeners();

        void showPasswordErrorMessage();

        void removePasswordErrorMessage();

        void showPasswordNotMatchMessage();
    }

    interface Presenter {
        /**
         * isTurnOn is the requested engine state; Result.result reports a boolean of the same name
         * back.
         */
        void onViewCreated(User user, Vehicles currentVehicle, boolean isTurnOn);

        boolean passwordDone(String password);

        void passwordTextChanged(String text);

        void passwordFocusChanged(String password, boolean isFocused);

        void onConfirmButtonClicked(String password);
    }

    interface Interactor {
        /**
         * turnOff and turnOn share one signature, so the caller picks the method by the wanted
         * state; tokenType, token and vehicleId are all Strings, so keep their order.
         */
        void turnOff(String tokenType, String token, String vehicleId, TurnOnOffResult turnOnOffResult);

        void turnOn(String tokenType, String token, String vehicleId, TurnOnOffResult turnOnOffResult);
    }

    /**
     * Interface that contain Activity which create this fragment,
     * to view response result from this fragment(dialog)
     *                                          or retrieve some values
     */
    interface Result {
        void result(boolean isTurnOn);
    }

    /**
     * Interface that view result from interactor
     *                                  after call turnOff or turnOn
     */
    @FunctionalInterface
    interface TurnOnOffResult {
        /**
         * object is typed as Object, so check api_result and its runtime type before casting.
         */
        void result(ApiService.API_RESULT api_result, Object object);
    }
}
