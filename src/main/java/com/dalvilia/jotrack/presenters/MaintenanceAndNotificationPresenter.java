/*
 * Sends two kinds of settings change to the interactor, a preferred-settings update and a
 * notification update, each with the user's token type and access token, and shows an error in the
 * view when one fails. A successful update makes no view call, so the screen keeps the state it
 * showed before the request. The installation id is read straight from shared preferences with no
 * network call.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.models.UpdateOtherNotification;
import com.dalvilia.jotrack.models.UpdateUserPreferredSettings;
import com.dalvilia.jotrack.models.User;

/**
 * The same view is handed to the BackToolbarPresenter superclass and also kept here under the
 * screen's own contract type.
 */
public class MaintenanceAndNotificationPresenter extends BackToolbarPresenter implements MaintenanceAndNotificationContract.Presenter {

    private MaintenanceAndNotificationContract.View mView;
    private MaintenanceAndNotificationContract.Interactor interactor;
    private SharedPreferencesContract sharedPreferencesContract;

    public MaintenanceAndNotificationPresenter(MaintenanceAndNotificationContract.View mView
            , MaintenanceAndNotificationContract.Interactor interactor
            , SharedPreferencesContract sharedPreferencesContract) {
        super(mView);
        this.mView = mView;
        this.interactor = interactor;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }


    @Override
    public void onViewCreated() {
        mView.setupListeners();
        mView.setupToolbar();
    }

    @Override
    public String getInstallationId() {
        return sharedPreferencesContract.getInstallationId();
    }

    @Override
    public void updateUserPreferredSettings(User user, UpdateUserPreferredSettings updateUserPreferredSettings) {
        // The user must be non-null because its token fields are read before the request starts.
        // The FAIL branch is the only one that reaches the view, and it passes the interactor's
        // response to the error message unchanged; any other result is ignored.
        interactor.updateUserPreferredSetting(user.getTokenType(), user.getAccessToken(), updateUserPreferredSettings, (result, response) -> {
            switch (result) {
                case FAIL:
                    mView.showErrorUpdateMessage(response);
                    break;
            }
        });
    }

    @Override
    public void updateNotification(User user, UpdateOtherNotification updateOtherNotification) {
        // Works like updateUserPreferredSettings: it uses the same credentials from the user and
        // has the same single FAIL branch showing the error message.
        interactor.updateNotification(user.getTokenType(), user.getAccessToken(), updateOtherNotification, (result, response) -> {
            switch (result) {
                case FAIL:
                    mView.showErrorUpdateMessage(response);
                    break;
            }
        });
    }
}
