/*
 * Settings screen with language buttons, a notification switch, logout, support and three rows
 * that open the plan lists. onCreate reads the required user, injects the presenter and calls
 * onViewCreated(user), and onResume calls loadSettings each time the screen is shown.
 * populateOtherNotifications stores the three lists that the plan rows later pass to the presenter
 * together with their SettingType. Logout deletes the messaging token, fetches and stores a new
 * one, then asks the presenter to log out. clearCookies wipes web cookies before the launcher is
 * started.
 */
package com.dalvilia.jotrack.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.BackToolbarContract;
import com.dalvilia.jotrack.contracts.SettingsContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.models.GetOtherUserNotification;
import com.dalvilia.jotrack.models.MaintenacePlan;
import com.dalvilia.jotrack.models.NotificationType;
import com.dalvilia.jotrack.models.NotificationsPlan;
import com.dalvilia.jotrack.models.SettingType;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.UserPrefSetting;
import com.dalvilia.jotrack.service.JoTrackFirebaseMessagingService;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.LanguageUtil;
import com.dalvilia.jotrack.views.activities.base.BackToolbarActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SettingsActivity extends BackToolbarActivity implements SettingsContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @Inject
    SettingsContract.Presenter presenter;

    @BindView(R.id.btn_arabic)
    Button btnArabic;

    @BindView(R.id.btn_english)
    Button btnEnglish;

    @BindView(R.id.sw_enable_notifications)
    SwitchCompat swEnableNotifications;

    @BindView(R.id.relative_logout)
    RelativeLayout relativeLogout;

    @BindView(R.id.relative_support)
    RelativeLayout relativeSupport;

    @BindView(R.id.relative_maintenance_plan)
    RelativeLayout relativeMaintenancePlan;

    @BindView(R.id.relative_notification_plan)
    RelativeLayout relativeNotificationPlan;

    @BindView(R.id.relative_preferred_setting)
    RelativeLayout relativePreferredSetting;

    @BindView(R.id.img_arrow_maintenance_plan)
    ImageView imageViewMaintenancePlan;

    @BindView(R.id.img_arrow_notification_plan)
    ImageView imageViewNotificationPlan;

    @BindView(R.id.img_arrow_system_alert)
    ImageView imageViewSystemAlert;

    /**
     * These stay empty until populateOtherNotifications replaces them. The row click lambdas read
     * these fields at click time, so they pass whatever lists were stored last.
     */
    private List<MaintenacePlan>      maintenancePlans    = new ArrayList<>();
    private List<NotificationsPlan>   notificationsPlans  = new ArrayList<>();
    private List<UserPrefSetting>     userPrefSettings    = new ArrayList<>();





    /**
     * Only the user travels in the Intent; the lists are loaded afterwards.
     */
    public static Intent getActivityIntent(Context context, User user) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra(Constants.USER.getValue(), user);
        return intent;
    }

    @Override
    protected void onResume() {
        // Runs every time the screen comes back, for example after returning from the system
        // notification settings.
        super.onResume();
        presenter.loadSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // requireNonNull throws when the Intent has no extras or no user.
        final User user = (User) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.USER.getValue()));
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.onViewCreated(user);
    }

    @Override
    protected BackToolbarContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.settings);
    }

    @Override
    protected Toolbar getToolbar() {
        return toolBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    public void setupListeners() {
        // In Arabic, the three arrow icons are turned 180 degrees so they point the other way.
        if (LanguageUtil.checkIsLanguageArabic(this)) {
            imageViewSystemAlert.setRotation(180);
            imageViewNotificationPlan.setRotation(180);
            imageViewMaintenancePlan.setRotation(180);
        }
        btnArabic.setOnClickListener(view -> presenter.changeToArabicLanguage(this));
        btnEnglish.setOnClickListener(view -> presenter.changeToEnglishLanguage(this));
        // The switch shows the current system state. It is set before the listener is attached, so
        // this call does not open the settings page.
        swEnableNotifications.setChecked(NotificationManagerCompat.from(this).areNotificationsEnabled());
        // Toggling in either direction opens the system notification settings for this package
        // instead of changing anything directly.
        swEnableNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", this.getPackageName());
            startActivity(intent);
        });
        // The completion listener is tied to this activity, and only a successful token delete
        // goes on to generateFirebaseToken.
        relativeLogout.setOnClickListener(view -> FirebaseMessaging.getInstance().deleteToken()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        generateFirebaseToken();
                    }
                }));
        relativeSupport.setOnClickListener(view -> presenter.onSupportClicked());

        relativeMaintenancePlan.setOnClickListener(view -> presenter.onMaintenancePlanClicked(maintenancePlans, SettingType.MAINTENACE_PLAN));
        relativeNotificationPlan.setOnClickListener(view -> presenter.onNotificationsPlanClicked(notificationsPlans, SettingType.NOTIFICATIONS_PLAN));
        relativePreferredSetting.setOnClickListener(view -> presenter.onPreferredPlanClicked(userPrefSettings, SettingType.PREFERRED_SETTINGS));

    }

    private void generateFirebaseToken() {
        // When the new token is fetched it is stored. presenter.logout runs in both branches, so a
        // failed fetch is logged but does not stop the logout.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.i(SettingsActivity.class.getName(), "Fetching FCM registration token failed", task.getException());
                    } else {
                        JoTrackFirebaseMessagingService.updateFirebaseToken(getApplicationContext(), task.getResult());
                    }
                    presenter.logout();
                });
    }

    /**
     * Log tag used by clearCookies.
     */
    private static String TAG = SettingsActivity.class.getName();


    @Override
    public void populateOtherNotifications(GetOtherUserNotification getOtherUserNotification) {
        // Replaces all three lists at once with those in the response's NotificationType.
        NotificationType notificationType = getOtherUserNotification.getNotificationType();
        this.maintenancePlans  = notificationType.getMaintenancePlans();
        this.notificationsPlans = notificationType.getNotificationsPlans();
        this.userPrefSettings = notificationType.getUserPrefSetting();
    }

    @Override
    public void clearCookies() {
        // API 22 and later use removeAllCookies and flush. Older versions wrap the older removal
        // calls in a CookieSyncManager start, stop and sync. Both paths then ask the presenter to
        // launch the launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Log.d(TAG, "Using clearCookies code for API >=" + Build.VERSION_CODES.LOLLIPOP_MR1);
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else
        {
            Log.d(TAG, "Using clearCookies code for API <" + Build.VERSION_CODES.LOLLIPOP_MR1);
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
        presenter.launchLauncherActivity();

    }

    @Override
    public void restartActivity() {
        // Finishes this screen and starts the launcher again in a new task; the screens before it
        // are cleared from the back stack.
        Intent intent = new Intent(this, LauncherActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
    }
}
