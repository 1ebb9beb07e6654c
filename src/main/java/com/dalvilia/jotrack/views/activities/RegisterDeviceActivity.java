/*
 * Registers the device for push messages. onCreate injects the presenter, reads the required user
 * and calls presenter.onViewCreated. createRegistrationDeviceRequest asks Firebase Installations
 * for the installation id asynchronously. On success it fills a RegisterDeviceRequest from the
 * user's name and server, the stored messaging token, the installation id and fixed values, then
 * passes it with the user to presenter.onRequestCreated. On failure it only logs, and no request
 * reaches the presenter.
 */
package com.dalvilia.jotrack.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;

import com.google.firebase.installations.FirebaseInstallations;
import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.RegisterDeviceContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.models.RegisterDeviceRequest;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.service.JoTrackFirebaseMessagingService;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.base.CommonActivity;

import java.util.Objects;

import javax.inject.Inject;

public class RegisterDeviceActivity extends CommonActivity implements RegisterDeviceContract.View {

    @Inject
    RegisterDeviceContract.Presenter presenter;

    private User user;

    public static Intent getActivityIntent(Context context, User user) {
        Intent intent = new Intent(context, RegisterDeviceActivity.class);
        intent.putExtra(Constants.USER.getValue(), user);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        injectDependency();
        // The callback in createRegistrationDeviceRequest reads the user name and server, so user
        // must be set before that callback runs.
        user = (User) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.USER.getValue()));
        presenter.onViewCreated();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register_device;
    }

    @Override
    public void createRegistrationDeviceRequest() {
        // The listener runs when the lookup completes, so this method returns before any request
        // is built.
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(task ->{

            if (task.isSuccessful()) {
                Log.d("Installations", "Installation ID: " + task.getResult());
                final RegisterDeviceRequest registerDeviceRequest = new RegisterDeviceRequest();
                registerDeviceRequest.setUser(user.getUserName());
                registerDeviceRequest.setId(0);
                registerDeviceRequest.setPushType("FCM");
                registerDeviceRequest.setAppIdentifier("com.dalvilia.jotrack");
                registerDeviceRequest.setAppName("JoTrackV2");
                registerDeviceRequest.setChannels("general");
                registerDeviceRequest.setDeviceType("android");
                registerDeviceRequest.setServer(user.getServer());
                registerDeviceRequest.setAppVersion(String.valueOf(8));
                registerDeviceRequest.setCreatedAt("0001-01-01T00:00:00");
                registerDeviceRequest.setUpdatedAt("0001-01-01T00:00:00");
                // The same stored token is sent as both the current and the old device token.
                String token = JoTrackFirebaseMessagingService.getFirebaseToken(getApplicationContext());
                registerDeviceRequest.setDeviceToken(token);
                registerDeviceRequest.setInstallationId(task.getResult());
                registerDeviceRequest.setOldDeviceToken(token);
                presenter.onRequestCreated(registerDeviceRequest, user);
            } else {
                Log.e("Installations", "Unable to get Installation ID");
            }
        });


    }

    private void injectDependency() {
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }
}
