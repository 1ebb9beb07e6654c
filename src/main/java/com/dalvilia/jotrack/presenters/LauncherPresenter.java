/*
 * Decides the first screen at startup. It first restores any stored mobile base URL into
 * ApiService. A stored access token then sends the saved user straight to the main screen.
 * Otherwise the server list is fetched, and the login screen opens with it. Either way the
 * launcher finishes, unless the fetch fails.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.LauncherContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

public class LauncherPresenter implements LauncherContract.Presenter {

    private LauncherContract.View mView;
    private LauncherContract.Router mRouter;
    private LauncherContract.Interactor interactor;
    private SharedPreferencesContract sharedPreferencesContract;

    public LauncherPresenter(LauncherContract.View view, LauncherContract.Router router, LauncherContract.Interactor interactor,SharedPreferencesContract sharedPreferencesContract) {
        mView = view;
        mRouter = router;
        this.interactor = interactor;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }

    @Override
    public void onViewCreated() {
        // A null or empty stored URL leaves ApiService's base URL as it is.
        if(sharedPreferencesContract.getBaseUrlMobile() != null && !sharedPreferencesContract.getBaseUrlMobile().isEmpty()) {
            ApiService.setBaseURl(sharedPreferencesContract.getBaseUrlMobile());
        }
        // A stored access token means the user is already signed in
        if(sharedPreferencesContract.getAccessToken()!=null) {
            mRouter.launchMainActivity(sharedPreferencesContract.getUser());
            mView.finishView();
        }else {
            // The launcher stays open while this request runs, and it also stays open after a
            // failure.
            interactor.listServerUrl((result, responseModel) -> {
                switch (result) {
                    case SUCCESS:
                        mRouter.launchLoginActivity(responseModel);
                        mView.finishView();
                        break;
                    case FAIL:
                    // Failure and lack of connectivity show the same dialog.
                    case NO_CONNECTIVITY:
                        mView.showNoConnectivityDialog();
                        break;
                }
            });
        }
    }
}
