/*
 * Shows a vehicle's recorded trips: summary totals, a trip list, and a WebView map page that draws
 * the track playback. The User, track reply and vehicle arrive as intent extras. onCreate reads
 * them, injects the presenter and adapter, enables JavaScript in the WebView, then hands the user
 * to the presenter. loadUrl and setupListeners are the view callbacks that start the page load and
 * wire up the UI. On the first finished page load the whole track reply is serialized to JSON and
 * passed to drawPlaybackOnMap, and onClick, the OnSelectedCardItemClicked callback, redraws one
 * trip by index. An expand button toggles the map between split and full height, and a share
 * button saves a screenshot once storage permissions are held.
 */
package com.dalvilia.jotrack.views.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.BackToolbarContract;
import com.dalvilia.jotrack.contracts.TrackVehicleContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.models.GetVehicleTrackReply;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.utils.CheckIfHavePermission;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.ShareImageUtility;
import com.dalvilia.jotrack.views.activities.base.BackToolbarActivity;
import com.dalvilia.jotrack.views.adapters.OnSelectedCardItemClicked;
import com.dalvilia.jotrack.views.adapters.TrackVehicleAdapter;

import java.util.Objects;

import javax.inject.Inject;

public class TrackVehicleActivity extends BackToolbarActivity implements TrackVehicleContract.View, OnSelectedCardItemClicked {
    /**
     * Request code that ties the storage-permission request in checkShareImagePermissions to its
     * result in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_SHARE_FROM_GALLERY = 10;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.bottom_guideline)
    Guideline bottomGuideline;
    @BindView(R.id.relative_footer)
    RelativeLayout relative_footer;
    @BindView(R.id.relative_web_view)
    RelativeLayout relative_web_view;
    @BindView(R.id.relative_recycler)
    RelativeLayout relative_recycler;
    @BindView(R.id.center_guideline)
    Guideline centerGuideline;
    @BindView(R.id.center_bottom_guideline)
    Guideline centerBottomGuideline;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total_mileage)
    TextView tvTotalMileage;
    @BindView(R.id.tv_total_trips)
    TextView tvTotalTrips;
    @BindView(R.id.tv_total_drive_time)
    TextView tvTotalDriveTime;
    @BindView(R.id.img_expand)
    ImageView imgExpand;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @Inject
    TrackVehicleContract.Presenter presenter;
    @Inject
    TrackVehicleAdapter adapter;
    /**
     * These three are set once in onCreate from the extras. The reply feeds the totals, trip list
     * and map script, the vehicle gives the toolbar title, and the user name goes into the
     * screenshot file name.
     */
    private GetVehicleTrackReply vehicleTrackReply;
    private Vehicles vehicles;
    private User user;
    /**
     * True while the map fills the screen; each tap on the expand image flips it and then lays out
     * for the new state.
     */
    private boolean isFullScreen = false;
    /**
     * Guards the onPageFinished handler so the playback is drawn only on the first finished load,
     * not on later page loads.
     */
    private boolean isLoaded = false;

    /**
     * The Constants keys here must match the ones read in onCreate, where all three extras are
     * required.
     */
    public static Intent getActivityIntent(Context context, User user, GetVehicleTrackReply vehicleTrackReply, Vehicles vehicles) {
        Intent intent = new Intent(context, TrackVehicleActivity.class);
        intent.putExtra(Constants.USER.getValue(), user);
        intent.putExtra(Constants.VEHICLE_TRACK_REPLY.getValue(), vehicleTrackReply);
        intent.putExtra(Constants.VEHICLES.getValue(), vehicles);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, so the
        // guideline-based split keeps its proportions.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Each extra is required: a missing bundle or key throws NullPointerException before
        // injection runs.
        user = (User) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.USER.getValue()));
        vehicleTrackReply = (GetVehicleTrackReply) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.VEHICLE_TRACK_REPLY.getValue()));
        vehicles = (Vehicles) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.VEHICLES.getValue()));
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build().inject(this);

        WebSettings webSettings = webView.getSettings();
        // The map page is driven through the script calls below, which only run with JavaScript
        // enabled.
        webSettings.setJavaScriptEnabled(true);
        // Enables localStorage and sessionStorage for the map page; WebView leaves DOM storage off
        // by default.
        webSettings.setDomStorageEnabled(true);
        // Runs last, so the presenter starts with injected dependencies, bound views and a
        // configured WebView.
        presenter.onViewCreated(user);
    }

    @Override
    protected BackToolbarContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getToolbarTitle() {
        return vehicles.getStrCarNum();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_track_vehicle;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolBar;
    }

    @Override
    public void setupListeners() {
        // Mileage gets a "KM" suffix with no space, so a value of 120 shows as 120KM.
        tvTotalMileage.setText(vehicleTrackReply.getTotalMileage() + "KM");
        tvTotalTrips.setText(String.valueOf(vehicleTrackReply.getTotalTrips()));
        tvTotalDriveTime.setText(vehicleTrackReply.getTotalDrivenTime());
        // The playback is drawn only by the client installed here, so a page that finishes loading
        // before this runs is never drawn.
        onLoadPageFinished();

        // apply recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Trips are handed to the injected adapter before it is attached to the list.
        adapter.setTrips(vehicleTrackReply.getTrips());
        recyclerView.setAdapter(adapter);

        // expand and shrink
        imgExpand.setOnClickListener(view -> {
            isFullScreen = !isFullScreen;

            // Full screen: the list and footer are hidden and the map container's bottom is
            // reattached to bottom_guideline, so it stretches down to that guideline.
            if (isFullScreen) {
                relative_recycler.setVisibility(View.GONE);
                relative_footer.setVisibility(View.GONE);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.connect(R.id.relative_web_view, ConstraintSet.BOTTOM, R.id.bottom_guideline, ConstraintSet.TOP, 0);
                constraintSet.applyTo(constraintLayout);
            } else {
                // Restores the split: the list and footer show again and the map's bottom returns
                // to center_guideline. The ConstraintSet is cloned from the current layout each
                // time, so only this one connection changes.
                relative_recycler.setVisibility(View.VISIBLE);
                relative_footer.setVisibility(View.VISIBLE);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.connect(R.id.relative_web_view, ConstraintSet.BOTTOM, R.id.center_guideline, ConstraintSet.TOP, 0);
                constraintSet.applyTo(constraintLayout);
            }
        });

        // Sharing goes through the permission check first because the screenshot is written to
        // storage.
        imgShare.setOnClickListener(view -> checkShareImagePermissions());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the share request is handled here, and isPermissionGranted looks at just the first
        // result, the READ_EXTERNAL_STORAGE entry.
        if (requestCode == REQUEST_CODE_SHARE_FROM_GALLERY && isPermissionGranted(grantResults)) {
            presenter.onImageShareClicked();
        }
    }

    @Override
    public void checkShareImagePermissions() {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If both permissions are already held the share proceeds at once; otherwise it resumes
        // from onRequestPermissionsResult after they are granted.
        if (!CheckIfHavePermission.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_SHARE_FROM_GALLERY);
        } else {
            presenter.onImageShareClicked();
        }
    }

    @Override
    public void onImageShareClicked() {
        // The name joins the time value, the user name and .png; for example 123 and user1 give
        // 123user1.png.
        String fileName = ShareImageUtility.uniqueCurrentTimeMS() + user.getUserName() + ".png";
        // The screenshot covers android.R.id.content, the activity's content area, and leaves out
        // the status bar.
        ShareImageUtility.store(ShareImageUtility.getScreenShot(getWindow().getDecorView().findViewById(android.R.id.content)), fileName, this);
    }

    @Override
    public void loadUrl(String baseUrl, String accessToken) {
        // baseUrl is joined directly to the MapView path, so it must already end with the
        // separator; the access token travels as a query parameter.
        webView.loadUrl(baseUrl + "MapView?accessToken=" + accessToken);
    }


    @Override
    public void onClick(int index) {
        // Calls the page's drawActiveTrckReplyByTripIndex with the tapped trip's index through a
        // javascript: URL, which needs JavaScript enabled and the map page loaded.
        webView.loadUrl("javascript:drawActiveTrckReplyByTripIndex(" + index + ")");
    }

    private void onLoadPageFinished() {

        // Replaces any earlier client; only onPageFinished is overridden, so all other navigation
        // keeps WebViewClient's default handling.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // onPageFinished can fire more than once; the flag limits the playback draw to one
                // time per activity instance.
                if (isLoaded)
                    return;
                isLoaded = true;
                Gson gson = new GsonBuilder().create();
                // The whole reply, trips included, becomes a JSON literal inlined into the script
                // call, so the page receives it as a JavaScript object; the second argument is
                // fixed at 0.
                String jsonReply = gson.toJson(vehicleTrackReply);
                System.out.println("Alex= javascript:drawPlaybackOnMap(" + jsonReply + "," + 0 + ")");
                // evaluateJavascript runs the call in the loaded page with no result callback.
                webView.evaluateJavascript("drawPlaybackOnMap(" + jsonReply + "," + 0 + ")", null);

            }
        });

    }

    /**
     * An empty result array, which Android delivers when the request is interrupted, counts as
     * denied.
     */
    private boolean isPermissionGranted(int[] grantResults) {
        return grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
