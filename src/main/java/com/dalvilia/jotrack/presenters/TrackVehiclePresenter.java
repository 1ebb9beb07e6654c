/*
 * Shows vehicle tracking in a web page. On creation it stores the user, sets up listeners and the
 * toolbar, then loads the stored base web-site URL with the stored access token. Share clicks are
 * handed back to the view.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.TrackVehicleContract;
import com.dalvilia.jotrack.models.User;

public class TrackVehiclePresenter extends BackToolbarPresenter implements TrackVehicleContract.Presenter {


    private SharedPreferencesContract sharedPreferencesContract;
    private User user;
    private TrackVehicleContract.Interactor mInteractor;
    private TrackVehicleContract.Router mRouter;
    private TrackVehicleContract.View mView;


    public TrackVehiclePresenter(TrackVehicleContract.View mView
            , TrackVehicleContract.Interactor mInteractor
            , TrackVehicleContract.Router mRouter
            , SharedPreferencesContract sharedPreferencesContract) {
        super(mView);
        this.sharedPreferencesContract = sharedPreferencesContract;
        this.mInteractor = mInteractor;
        this.mRouter = mRouter;
        this.mView = mView;
    }

    @Override
    public void onViewCreated(User user) {
        this.user = user;

        mView.setupListeners();
        mView.setupToolbar();
        // The URL and token are read from shared preferences, not from the user passed in, in the
        // same way as on the map screen.
        mView.loadUrl(sharedPreferencesContract.getBaseUrlWebSite(), sharedPreferencesContract.getAccessToken());

    }

    @Override
    public void onImageShareClicked() {
        mView.onImageShareClicked();
    }
}
