/*
 * Declares the roles of the vehicle map screen. The view turns button taps and permission checks
 * into presenter calls. The presenter loads a vehicle's location and address, handles share,
 * engine on/off and route replay requests, and drives a loading indicator. The interactor makes
 * the location and track-replay calls and reports each through its own callback. The router opens
 * the track screen with the replay reply.
 */
package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.GetVehicleTrackReply;
import com.dalvilia.jotrack.models.GetVehicleTrackReplyRequest;
import com.dalvilia.jotrack.models.LocationResponse;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;

public interface VehicleMapContract {

    interface Router {

        /**
         * Takes the user, the replay reply and the vehicle together, the same values the
         * presenter's handleGetVehicleTrackReplaySuccessResponse works with.
         */
        void launchTrackVehicleActivity(User user, GetVehicleTrackReply getVehicleTrackReply, Vehicles vehicles);

    }

    interface Presenter extends BackToolbarContract.Presenter {

        void loadLocation(Integer vehicleId);

        void loadAddress(LocationResponse locationResponse);

        void onViewCreated(User user);

        void onLocationButtonClicked();

        void onImageShareClicked();

        /**
         * Dates and the vehicle id arrive as text here, while loadLocation takes the id as an
         * Integer.
         */
        void onReplayButtonClicked(String startDate, String endDate, String vehicleId);

        void showDateDialogFragments();

        void onEngineOnOffVehiclesStatus(boolean engineOnOff);

        void handleGetVehicleTrackReplaySuccessResponse(Vehicles vehicles, GetVehicleTrackReply getVehicleTrackReply);

        void showEngineDialogFragment(boolean engineOnOff);

        void showLoading();

        void hideLoading();

    }

    interface View extends BackToolbarContract.View {

        void setupListeners();

        void setAddress(String addressUrl);

        void loadUrl(String url, String accessToken);

        void convertLocationToJsonString(LocationResponse locationResponse);

        void onLocationButtonClicked();

        void onEngineOnButtonClicked();

        void onEngineOffButtonClicked();

        void onMonitorButtonClicked();

        void onReplayButtonClicked();

        void showDateDialogFragments();

        void onEngineOnOffVehiclesStatus(boolean engineOnOff);

        void handleGetVehicleTrackReplaySuccessResponse(GetVehicleTrackReply getVehicleTrackReply);

        void showReplayErrorDialog(String replayErrorDialog);

        void showEngineDialogFragment(boolean engineOnOff);

        void onImageShareClicked();

        void checkCurrentLocationPermissions();

        void checkShareImagePermissions();

    }

    interface Interactor {

        /**
         * The token is passed as its type and its value separately, and the vehicle id as text.
         */
        void location(String tokenType, String token, String vehicleId, LocationResult result);

        void trackReplay(String tokenType, String token, GetVehicleTrackReplyRequest getVehicleTrackReplyRequest, VehicleTrackReplyCallResult result);

    }

    @FunctionalInterface
    interface LocationResult {
        void result(ApiService.API_RESULT result, LocationResponse locationResponse);
    }

    @FunctionalInterface
    interface VehicleTrackReplyCallResult {
        /**
         * The payload is typed Object, so the receiver has to pick its real type from result
         * before using it.
         */
        void result(ApiService.API_RESULT result, Object object);
    }

}
