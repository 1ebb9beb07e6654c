/*
 * Main screen after sign-in. It has a four-item bottom navigation bar whose clicks and
 * reselections go to an injected MainContract.Presenter, which calls the load methods here to swap
 * a fragment into main_frame_layout. onCreate injects the presenter and takes the User from the
 * intent. When that extra is absent, it loads the user through the presenter and reads a
 * push-message id. It then calls presenter.onViewCreated and opens the notifications tab when that
 * id is non-empty, otherwise the vehicles tab. Each load method drops calls that come too soon
 * after its last accepted one.
 */
package com.dalvilia.jotrack.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.MainContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.service.JoTrackFirebaseMessagingService;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.base.CommonActivity;
import com.dalvilia.jotrack.views.fragments.MapFragment;
import com.dalvilia.jotrack.views.fragments.NotificationFragment;
import com.dalvilia.jotrack.views.fragments.ReportFragment;
import com.dalvilia.jotrack.views.fragments.VehiclesFragment;

import java.util.Calendar;
import java.util.Objects;

import javax.inject.Inject;

import static com.dalvilia.jotrack.presenters.MainPresenter.MAP_ITEM;
import static com.dalvilia.jotrack.presenters.MainPresenter.NOTIFICATION_ITEM;
import static com.dalvilia.jotrack.presenters.MainPresenter.REPORT_ITEM;
import static com.dalvilia.jotrack.presenters.MainPresenter.VEHICLES_ITEM;

public class MainActivity extends CommonActivity implements MainContract.View {

    /**
     * Time of the last accepted load for each tab; starting at 0 lets the first call through.
     * Vehicles and map compare against SystemClock.elapsedRealtime, while notifications and report
     * compare against wall-clock milliseconds.
     */
    private long lastClickTimeNotification = 0;
    private long lastClickTime1Vehicles = 0;
    private long lastClickTimeReport = 0;
    private long lastClickTimeMap = 0;

    /**
     * Minimum gap in milliseconds between accepted loads of each tab.
     */
    private static final int MIN_CLICK_DELAY_TIME_VEHICLES = 3000;
    private static final int MIN_CLICK_DELAY_TIME_MAP = 3000;
    private static final int MIN_CLICK_DELAY_TIME_REPORT = 1000;
    private static final int MIN_CLICK_DELAY_TIME_NOTIFICATION = 1000;

    @BindView(R.id.bottomNavigation)
    MeowBottomNavigation bottomNavigation;
    private User user;
    private boolean isOpenFromRegisterDevice;
    private String notificationId = null;
    @Inject
    MainContract.Presenter presenter;

    public static Intent getActivityIntent(Context context, User user, boolean isOpenFromRegisterDevice) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(Constants.USER.getValue(), user);
        intent.putExtra(Constants.OPEN_FROM_REGISTER_DEVICE.getValue(), isOpenFromRegisterDevice);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


        // This request only logs whether it succeeded. The token passed to the presenter in
        // setupListeners comes from JoTrackFirebaseMessagingService.getFirebaseToken.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task ->
                Log.d("Tag", task.isSuccessful() ? "Firebase token received" : "Firebase token request failed"));

        // Injection must come before the presenter.loadUser call below.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        isOpenFromRegisterDevice =
                getIntent().getBooleanExtra(Constants.OPEN_FROM_REGISTER_DEVICE.getValue(), false);

        // The intent must carry extras or requireNonNull throws. When the USER entry is absent,
        // the user comes from the presenter and the push-message id from the intent.
        Object object = Objects.requireNonNull(getIntent().getExtras()).get(Constants.USER.getValue());
        if(object == null){
            user = presenter.loadUser();
            notificationId = getIntent().getStringExtra(Constants.PUSH_MESSAGE_ID.getValue());
        }
        else

            user = (User) object;

        // Menu ids: 1 vehicles, 2 map, 3 notifications, 4 reports
        bottomNavigation.add(new MeowBottomNavigation.Model(VEHICLES_ITEM, R.drawable.ic_main_list));
        bottomNavigation.add(new MeowBottomNavigation.Model(MAP_ITEM, R.drawable.ic_main_map));
        bottomNavigation.add(new MeowBottomNavigation.Model(NOTIFICATION_ITEM, R.drawable.ic_main_notification));
        bottomNavigation.add(new MeowBottomNavigation.Model(REPORT_ITEM, R.drawable.ic_report));

        presenter.onViewCreated(user, notificationId);

        if(notificationId != null && !notificationId.isEmpty())
            bottomNavigation.show(NOTIFICATION_ITEM, true);

        else
            bottomNavigation.show(VEHICLES_ITEM, true);

    }

    @Override
    public void loadVehicles() {
        // Example: an accepted load at 10,000 ms blocks calls until 13,000. A call at 12,500
        // returns, and one at 13,000 goes through and becomes the new mark.
        if (SystemClock.elapsedRealtime() - lastClickTime1Vehicles < MIN_CLICK_DELAY_TIME_VEHICLES){
            return;
        }
        else {
            lastClickTime1Vehicles = SystemClock.elapsedRealtime();
        }

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_frame_layout, VehiclesFragment.newInstance(user))
                .commit();
    }

    @Override
    public void loadNotificationFragment(String notificationId) {

        // Preventing multiple clicks, using threshold of 1 second
        long now = Calendar.getInstance().getTimeInMillis();
        // The test is strictly greater, so a call exactly 1000 ms after the last accepted one is
        // still dropped.
        if (now - lastClickTimeNotification > MIN_CLICK_DELAY_TIME_NOTIFICATION) {
            lastClickTimeNotification = now;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_frame_layout, NotificationFragment.newInstance(user, notificationId))
                    .commit();
        }
    }

    @Override
    public void loadMapFragment() {
        // Same 3-second gate as vehicles, on the monotonic clock.
        if (SystemClock.elapsedRealtime() - lastClickTimeMap < MIN_CLICK_DELAY_TIME_MAP){
            return;
        }
        else {
            lastClickTimeMap = SystemClock.elapsedRealtime();
        }

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_frame_layout, MapFragment.newInstance(user))
                .commit();
    }

    @Override
    public void loadReportFragment() {
        // Preventing multiple clicks, using threshold of 1 second
        long now = Calendar.getInstance().getTimeInMillis();
        // Same 1-second wall-clock gate as notifications.
        if (now - lastClickTimeReport > MIN_CLICK_DELAY_TIME_REPORT) {
            lastClickTimeReport = now;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_frame_layout, ReportFragment.newInstance(user))
                    .commit();
        }
    }

    @Override
    public void setupListeners() {
        // The system request to exempt the app from battery optimization is started only when the
        // screen was opened after device registration, the device runs Android 6.0 or later, and
        // the app is not already exempt.
        if (isOpenFromRegisterDevice) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                Intent intent = new Intent();
                String packageName = getPackageName();
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                }
            }
        }
        presenter.updateFirebaseTokenAndSendToServer(JoTrackFirebaseMessagingService.getFirebaseToken(this));

        // Reselect and click send the same item id to the presenter, so tapping the current tab is
        // handled the same way as selecting it.
        bottomNavigation.setOnReselectListener(model -> {
            presenter.mainBottomNavigationViewItemSelected(model.getId());
        });
        bottomNavigation.setOnClickMenuListener(model -> {
            presenter.mainBottomNavigationViewItemSelected(model.getId());
        });
        bottomNavigation.setOnShowListener(model -> {

        });
    }
}
