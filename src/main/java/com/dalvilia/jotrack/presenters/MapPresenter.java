/*
 * Drives a map screen. On creation it loads a web page with the stored base web-site URL and
 * access token. It can also fetch the user's assigned vehicles and hand them to the view to turn
 * into JSON text. Refresh and share clicks and the loading calls are passed straight back to the
 * view.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.MapContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.models.User;

public class MapPresenter implements MapContract.Presenter {

    private MapContract.View mView;
    private MapContract.Router mRouter;
    private MapContract.Interactor mInteractor;
    private SharedPreferencesContract sharedPreferencesContract;

    public MapPresenter(MapContract.View mView
            , MapContract.Router mRouter
            , MapContract.Interactor mInteractor
            , SharedPreferencesContract sharedPreferencesContract) {
        this.mView = mView;
        this.mRouter = mRouter;
        this.mInteractor = mInteractor;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }

    @Override
    public void onViewCreated() {
        mView.setupListeners();
        // Both values are read from shared preferences at this moment, not from a User, so they
        // reflect whatever was last stored.
        mView.loadUrl(sharedPreferencesContract.getBaseUrlWebSite(), sharedPreferencesContract.getAccessToken());
    }

    @Override
    public void onImageRefreshClicked() {
        mView.onImageRefreshClicked();
    }

    @Override
    public void onImageShareClicked() {
        mView.onImageShareClicked();
    }

    @Override
    public void getVehicles(User user) {
        // The loader is shown before the request and hidden as the first step of the callback
        // whatever the result, so a failed request still clears it.
        mView.showLoading();
        mInteractor.loadVehicles(user.getTokenType(), user.getAccessToken(), (result, assignedVehicleList) -> {
            mView.hideLoading();
            switch (result) {
                // Only SUCCESS passes the list on; any other result leaves the view without
                // vehicle data and shows no message.
                case SUCCESS:
                    mView.convertVehiclesListToJsonString(assignedVehicleList);
                    break;
            }
        });
    }

    @Override
    public void homeButtonClicked() {

    }

    @Override
    public void showLoading() {
        mView.showLoading();
    }

    @Override
    public void hideLoading() {
        mView.hideLoading();
    }
}
