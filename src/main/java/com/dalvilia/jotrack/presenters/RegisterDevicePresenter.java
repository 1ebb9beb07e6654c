/*
 * Registers the device for a user. On creation the view builds the registration request, which
 * comes back through onRequestCreated and is sent with the user's token. A successful, error-free
 * response opens the main screen, saves the installation id from the request and closes this view.
 * A failure sends the user to login and closes this view as well.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.RegisterDeviceContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.models.RegisterDeviceRequest;
import com.dalvilia.jotrack.models.User;

public class RegisterDevicePresenter implements RegisterDeviceContract.Presenter {

    private RegisterDeviceContract.View mView;
    private RegisterDeviceContract.Interactor mInteractor;
    private SharedPreferencesContract sharedPreferencesContract;
    private RegisterDeviceContract.Router mRouter;

    public RegisterDevicePresenter(RegisterDeviceContract.View mView
            , RegisterDeviceContract.Interactor mInteractor
            , RegisterDeviceContract.Router mRouter
            , SharedPreferencesContract sharedPreferencesContract) {
        this.mView = mView;
        this.mInteractor = mInteractor;
        this.sharedPreferencesContract = sharedPreferencesContract;
        this.mRouter = mRouter;
    }

    @Override
    public void onViewCreated() {
        mView.createRegistrationDeviceRequest();
    }

    @Override
    public void onRequestCreated(RegisterDeviceRequest request, User user) {

        mInteractor.registerDevice(request, user.getTokenType(), user.getAccessToken(), (result, response, message) -> {
            switch (result) {
                case SUCCESS:
                    // A SUCCESS whose response is null or flagged as an error does nothing: there
                    // is no navigation, nothing is saved and the view stays open.
                    if (response != null)
                        if (!response.isError()) {
                            mRouter.launchMainActivity(user);
                            // The installation id is saved only after the registration is
                            // accepted, so anything that later reads it from preferences finds a
                            // registered device.
                            sharedPreferencesContract.saveInstallationId(request.getInstallationId());
                            mView.finishView();
                        }
                    break;
                case FAIL:
                    mRouter.launchLoginActivity();
                    mView.finishView();
                    break;

            }
        });
    }
}
