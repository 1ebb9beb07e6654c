/*
 * Declares the roles of a filterable vehicle list screen. The presenter loads vehicles for a user
 * and reacts to card, info, settings and search input. It also toggles status filters and handles
 * an expired session. The view shows the list and an unauthorized dialog, and the router opens the
 * related screens.
 */
package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;

import java.util.List;

public interface VehiclesContract {

    interface Router {

        void launchLauncherActivity();

        void launchInformationCardActivity(User user, Vehicles vehicles);

        void launchSettingsActivity(User user);

        void launchVehicleMapActivity(User user, Vehicles vehicles);

    }

    interface Presenter extends BackToolbarContract.Presenter {

        void onViewCreated(User user);

        void onClickSetting();

        void onCardVehiclesClicked(Vehicles vehicles);

        void onVehiclesInfoClicked(Vehicles vehicles);

        /**
         * Each filter toggle takes the new on state and returns an int to the caller, and the five
         * methods below have the same shape.
         */
        int onClickAlarmButton(boolean on);

        int onClickTimeButton(boolean on);

        int onClickIdlingButton(boolean on);

        int onClickParkingButton(boolean on);

        int onClickRunningButton(boolean on);

        int onClickNoGPSButton(boolean on);

        void onTextSearchChangedListener(String text);

        void getVehicles(User user);

        void handleSessionExpired(boolean isSessionExpired);

    }

    /**
     * This view builds on CommonContract.View, not on the back-toolbar view that this contract's
     * presenter extends.
     */
    interface View extends CommonContract.View {

        void setupListeners();

        void populateVehiclesList(List<Vehicles> vehiclesList);

        void handleFilterSize();

        void showUnauthorizedDialog();

    }

    interface Interactor {

        void loadVehicles(String tokenType, String token, VehiclesResult result);

    }

    @FunctionalInterface
    interface OnCardVehiclesClickListener {
        void onCardVehiclesClicked(Vehicles vehicles);
    }

    @FunctionalInterface
    interface OnVehiclesInfoClick {
        void onVehiclesInfoClick(Vehicles vehicles);
    }

    @FunctionalInterface
    interface VehiclesResult {
        void set(ApiService.API_RESULT result, List<Vehicles> vehicleList);
    }
}
