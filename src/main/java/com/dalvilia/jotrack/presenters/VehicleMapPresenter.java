/*
 * Presents the vehicle map screen, which shows a web page and reacts to map actions. onViewCreated
 * stores the user and loads the site from the base URL and access token kept in shared
 * preferences. The stored user then supplies the token type and access token for the location and
 * track-replay requests. Each request shows a loading indicator, hides it when the interactor
 * answers, and passes the result or an error text back to the view. A successful replay is routed
 * on to the track screen with the stored user, and the remaining actions forward straight to the
 * view.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.VehicleMapContract;
import com.dalvilia.jotrack.models.GetVehicleTrackReply;
import com.dalvilia.jotrack.models.GetVehicleTrackReplyRequest;
import com.dalvilia.jotrack.models.LocationResponse;
import com.dalvilia.jotrack.models.TurnOffOnErrorResponse;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;

public class VehicleMapPresenter extends BackToolbarPresenter implements VehicleMapContract.Presenter {

    private VehicleMapContract.View mView;
    private VehicleMapContract.Interactor mInteractor;
    private VehicleMapContract.Router mRouter;
    private SharedPreferencesContract sharedPreferencesContract;
    /**
     * Set by onViewCreated; loadLocation and onReplayButtonClicked read its tokens, so
     * onViewCreated must run first or they throw NullPointerException.
     */
    private User user;

    public VehicleMapPresenter(VehicleMapContract.View view,
                               VehicleMapContract.Interactor interactor,
                               VehicleMapContract.Router router,
                               SharedPreferencesContract sharedPreferencesContract) {
        super(view);
        mView = view;
        mInteractor = interactor;
        mRouter = router;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }

    @Override
    public void onViewCreated(User user) {
        this.user = user;
        mView.setupListeners();
        mView.setupToolbar();
        mView.loadUrl(sharedPreferencesContract.getBaseUrlWebSite(),sharedPreferencesContract.getAccessToken());
    }

    @Override
    public void loadAddress(LocationResponse location) {
        // Hands the view the address URL kept in shared preferences.
        mView.setAddress(sharedPreferencesContract.getAddressUrl());

    }

    @Override
    public void onImageShareClicked() {
        mView.onImageShareClicked();
    }

    @Override
    public void showLoading() {
        mView.showLoading();
    }

    @Override
    public void hideLoading() {
        mView.hideLoading();
    }

    @Override
    public void loadLocation(Integer vehicleId) {
        mView.showLoading();
        // vehicleId goes through String.valueOf, so a null Integer is sent as the text "null".
        mInteractor.location(user.getTokenType(),user.getAccessToken(),String.valueOf(vehicleId),(result, location) -> {
            mView.hideLoading();
            switch (result){
                case SUCCESS:
                    mView.convertLocationToJsonString(location);
                    break;
                case FAIL:
                    // On failure the view gets null in place of a location; UNAUTHORIZED only
                    // hides the indicator.
                    mView.convertLocationToJsonString(null);
                    break;
                case UNAUTHORIZED:
                    break;

            }

        });
    }

    @Override
    public void onLocationButtonClicked() {
        mView.onLocationButtonClicked();
    }

    @Override
    public void showEngineDialogFragment(boolean isEngineOn) {
        mView.showEngineDialogFragment(isEngineOn);
    }

    @Override
    public void onEngineOnOffVehiclesStatus(boolean turnedOn) {
        mView.onEngineOnOffVehiclesStatus(turnedOn);
    }

    @Override
    public void showDateDialogFragments() {
        mView.showDateDialogFragments();
    }

    @Override
    public void onReplayButtonClicked(String strStartDate, String strEndDate, String strTEID) {
        // Only the two dates and strTEID come from the caller; every other field takes a fixed
        // value, such as the "speed" calculation factor, a page size of 50 and -1 for year, month
        // and day.
        GetVehicleTrackReplyRequest getVehicleTrackReplyRequest = new GetVehicleTrackReplyRequest();
        getVehicleTrackReplyRequest.setCalculationFactor("speed");
        getVehicleTrackReplyRequest.setSortOrder("");
        getVehicleTrackReplyRequest.setSortBy("");
        getVehicleTrackReplyRequest.setStartDate(strStartDate);
        getVehicleTrackReplyRequest.setYear(-1);
        getVehicleTrackReplyRequest.setMonth(-1);
        getVehicleTrackReplyRequest.setPage("");
        getVehicleTrackReplyRequest.setDrivingTime(1);
        getVehicleTrackReplyRequest.setDay(-1);
        getVehicleTrackReplyRequest.setPageSize(50);
        getVehicleTrackReplyRequest.setStrTEID(strTEID);
        getVehicleTrackReplyRequest.setEndDate(strEndDate);

        mView.showLoading();
        mInteractor.trackReplay(user.getTokenType(), user.getAccessToken(), getVehicleTrackReplyRequest, (result, getVehicleTrackReply) -> {
            mView.hideLoading();
            switch (result) {
                case SUCCESS:
                    // The callback payload is untyped: on SUCCESS it must be a
                    // GetVehicleTrackReply and on FAIL a TurnOffOnErrorResponse or null, or these
                    // casts throw ClassCastException.
                    GetVehicleTrackReply reply = (GetVehicleTrackReply) getVehicleTrackReply;
                    mView.handleGetVehicleTrackReplaySuccessResponse(reply);
                    break;
                case FAIL:
                    if (getVehicleTrackReply != null) {
                        TurnOffOnErrorResponse response = (TurnOffOnErrorResponse)getVehicleTrackReply;
                        mView.showReplayErrorDialog(response.getErrorDescription());
                    } else {
                        // With no error payload the dialog is given null as its description.
                        mView.showReplayErrorDialog(null);
                    }
                    break;
                case UNAUTHORIZED:
                    break;
            }
        });
    }

    @Override
    public void handleGetVehicleTrackReplaySuccessResponse(Vehicles vehicle, GetVehicleTrackReply getVehicleTrackReply) {
        // Opens the track screen with the user stored by onViewCreated, the replay data and the
        // vehicle.
        mRouter.launchTrackVehicleActivity(user,getVehicleTrackReply,vehicle);
    }
}
