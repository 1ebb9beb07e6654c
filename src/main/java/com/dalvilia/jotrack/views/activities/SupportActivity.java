/*
 * Support screen with two buttons: one places a phone call to a fixed number and one opens
 * navigation to a fixed point in Google Maps. Clicks are forwarded to the injected presenter, and
 * the actual actions run in onCallSupportButtonClicked and onCallOurLocationButtonClicked. When
 * the call permission is missing the presenter is told, and checkCallPermission is the view's hook
 * for requesting it. onCreate binds views, reads the User extra, injects dependencies and only
 * then notifies the presenter, so presenter is set before it is used.
 */
package com.dalvilia.jotrack.views.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.BackToolbarContract;
import com.dalvilia.jotrack.contracts.SupportContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.base.BackToolbarActivity;

import java.util.Objects;

import javax.inject.Inject;

public class SupportActivity extends BackToolbarActivity implements SupportContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.btn_support_call)
    Button btnSupportCall;
    @BindView(R.id.btn_support_location)
    Button btnSupportLocation;

    @Inject
    SupportContract.Presenter presenter;

    /**
     * Builds the launch intent; onCreate requires the User extra under this key and throws if it
     * is absent.
     */
    public static Intent getActivityIntent(Context context, User user) {
        Intent intent = new Intent(context, SupportActivity.class);
        intent.putExtra(Constants.USER.getValue(), user);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing extras bundle or a missing user throws NullPointerException here, before
        // injection runs.
        User user = (User) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.USER.getValue()));
        // Injection must come before presenter.onViewCreated, because presenter stays null until
        // the Dagger component fills it.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build().inject(this);

        presenter.onViewCreated();
    }

    @Override
    protected BackToolbarContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.support);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_support;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolBar;
    }

    @Override
    public void setupListeners() {
        // The listeners only forward to the presenter; the call or map launch happens in the
        // matching view methods below.
        btnSupportCall.setOnClickListener(v -> presenter.onCallSupportButtonClicked());
        btnSupportLocation.setOnClickListener(v -> presenter.onCallOurLocationButtonClicked());
    }

    @Override
    public void onCallSupportButtonClicked() {
        // ACTION_CALL dials without asking the user and needs CALL_PHONE at runtime, so it starts
        // only when that permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            presenter.onCallPermissionNotGranted();
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:+15555550100"));
            startActivity(intent);
        }
    }

    @Override
    public void checkCallPermission() {
        // Requests CALL_PHONE; the outcome is delivered to onRequestPermissionsResult with request
        // code 1000.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1000);
    }

    @Override
    public void onCallOurLocationButtonClicked() {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=10.000000,20.000000");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Setting the package sends the google.navigation URI straight to Google Maps with no
        // chooser; if no activity in that package handles it, startActivity throws
        // ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }
}
