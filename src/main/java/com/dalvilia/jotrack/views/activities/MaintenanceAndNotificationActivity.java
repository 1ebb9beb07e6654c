/*
 * Shows one of three lists of switchable settings (maintenance plans, notification plans or
 * preferred settings), chosen by the SettingType in the launching Intent, and sends each switch
 * change to the presenter. getActivityIntent packs the user, all three lists and the type into
 * extras. onCreate unpacks the user and only the list that matches the type, injects the presenter
 * and adapter, then calls presenter.onViewCreated. setupListeners gives that list and the type to
 * the adapter. Maintenance and notification toggles go to updateNotification, preferred settings
 * go to updateUserPreferredSettings, and a failed update response opens an error dialog.
 */
package com.dalvilia.jotrack.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.BackToolbarContract;
import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.models.MaintenacePlan;
import com.dalvilia.jotrack.models.NotificationsPlan;
import com.dalvilia.jotrack.models.SettingType;
import com.dalvilia.jotrack.models.UpdateOtherNotification;
import com.dalvilia.jotrack.models.UpdateOtherNotificationResponse;
import com.dalvilia.jotrack.models.UpdateUserPreferredSettings;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.UserPrefSetting;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.base.BackToolbarActivity;
import com.dalvilia.jotrack.views.adapters.MaintenanceAndNotificationAdapter;
import com.dalvilia.jotrack.views.fragments.dialogs.FailedUpdateNotificationDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class MaintenanceAndNotificationActivity extends BackToolbarActivity implements MaintenanceAndNotificationContract.View, MaintenanceAndNotificationContract.OnMaintenanceClickListener,
                                                                                       MaintenanceAndNotificationContract.OnNotificationClickListener,
                                                                                       MaintenanceAndNotificationContract.OnPreferredSettingClickListener {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @Inject
    MaintenanceAndNotificationContract.Presenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    MaintenanceAndNotificationAdapter adapter;

    /**
     * Read from the Intent in onCreate and passed along with every update request sent to the
     * presenter.
     */
    private User                      user;
    /**
     * Decides which list is read from the Intent, which title is shown and which adapter setter is
     * called; it is null when the extra is absent, which onCreate checks.
     */
    private SettingType               settingType;
    /**
     * These start as empty lists, and onCreate replaces only the one that matches settingType.
     * getParcelableArrayListExtra returns null when the key is missing, which is why
     * setupListeners checks for null as well as empty.
     */
    private List<MaintenacePlan>      maintenancePlans    = new ArrayList<>();
    private List<NotificationsPlan>   notificationsPlans  = new ArrayList<>();
    private List<UserPrefSetting>     userPrefSettings    = new ArrayList<>();

    @BindView(R.id.title)
    TextView title;

    /**
     * Each list is copied into a new ArrayList because putParcelableArrayListExtra takes an
     * ArrayList. The keys written here must match those onCreate reads, including the spelling
     * "maintenacePlans".
     */
    public static Intent getActivityIntent(Context context,
                                           User user,
                                           List<MaintenacePlan> maintenanceAndNotification,
                                           List<NotificationsPlan> notificationsAndAlerts,
                                           List<UserPrefSetting> userPrefSettings,
                                           SettingType settingType) {
        Intent intent = new Intent(context, MaintenanceAndNotificationActivity.class);
        intent.putExtra(Constants.USER.getValue(), user);
        intent.putParcelableArrayListExtra("maintenacePlans", new ArrayList<>(maintenanceAndNotification));
        intent.putParcelableArrayListExtra("notificationsPlans", new ArrayList<>(notificationsAndAlerts));
        intent.putParcelableArrayListExtra("preferredSetting", new ArrayList<>(userPrefSettings));
        intent.putExtra("settingType", settingType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // requireNonNull throws if the Intent has no extras or no user, so the activity must be
        // opened with these extras, as getActivityIntent builds them.
        user  = (User) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.USER.getValue()));
        // Unlike the user, a missing settingType is allowed here and leaves all three lists empty.
        settingType = (SettingType) getIntent().getExtras().get("settingType");

        // Only one list is read. For example, with NOTIFICATIONS_PLAN the maintenance and
        // preferred lists stay as the empty defaults, even though getActivityIntent stored all
        // three.
        if (settingType != null) {
            switch (settingType) {
                case MAINTENACE_PLAN:
                    maintenancePlans = getIntent().getParcelableArrayListExtra("maintenacePlans");
                    break;
                case NOTIFICATIONS_PLAN:
                    notificationsPlans = getIntent().getParcelableArrayListExtra("notificationsPlans");
                    break;
                case PREFERRED_SETTINGS:
                    userPrefSettings = getIntent().getParcelableArrayListExtra("preferredSetting");
                    break;
            }
        }
            // Injection runs after the extras are read and before onViewCreated, so presenter and
            // adapter are set by the time the presenter is told that the view exists.
            DaggerActivityComponent.builder()
                               .activityModule(new ActivityModule(this))
                               .build()
                               .inject(this);

        presenter.onViewCreated();
    }

    @Override
    protected BackToolbarContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getToolbarTitle() {
        // Maps the type to a string resource; any other value gives an empty title.
        switch (settingType) {
            case MAINTENACE_PLAN:
                return getString(R.string.maintenance_plan);
            case NOTIFICATIONS_PLAN:
                return getString(R.string.notification_plan);
            case PREFERRED_SETTINGS:
                return getString(R.string.preferred_setting);
            default:
                return "";
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return toolBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_maintenance_and_notification;
    }

    @Override
    public void setupListeners() {
        // The list is vertical. When the list for the current type is null or empty, the title is
        // hidden, but that null or empty list is still handed to the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        switch (settingType) {
            case MAINTENACE_PLAN:
                if (maintenancePlans == null || maintenancePlans.isEmpty()) {
                    hideTitle();
                }
                adapter.setMaintenancePlans(maintenancePlans);
                break;
            case NOTIFICATIONS_PLAN:
                if (notificationsPlans == null || notificationsPlans.isEmpty()){
                    hideTitle();
                }
                adapter.setNotificationsPlans(notificationsPlans);
                break;
            case PREFERRED_SETTINGS:
                if (userPrefSettings == null || userPrefSettings.isEmpty()) {
                    hideTitle();
                }
                adapter.setUserPrefSettings(userPrefSettings);
                break;
        }
        // The type is set after the list, so the adapter has both before setAdapter attaches it to
        // the RecyclerView.
        adapter.setSettingType(settingType);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onMaintenanceClickListener(MaintenacePlan plan, boolean isChecked) {
        // The plan id is turned into a string and sent with the new checked state through the same
        // updateNotification call that notification plans use.
        presenter.updateNotification(user, updateOtherNotification(String.valueOf(plan.getId()), isChecked));
    }

    @Override
    public void onNotificationClickListener(NotificationsPlan notificationsPlan, boolean isChecked) {
            presenter.updateNotification(user, updateOtherNotification(String.valueOf(notificationsPlan.getId()), isChecked));
    }

    @Override
    public void showErrorUpdateMessage(UpdateOtherNotificationResponse updateOtherNotificationResponse) {
        // A null response is ignored. Otherwise its error description goes into the dialog's
        // arguments under the ERROR_UPDATE key.
        if (updateOtherNotificationResponse == null) return;
        FailedUpdateNotificationDialogFragment dialogFragment = new FailedUpdateNotificationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.ERROR_UPDATE.getValue(), updateOtherNotificationResponse.getErrorDescription());
         dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    @Override
    public void onPreferredSettingClickListener(UserPrefSetting setting, boolean isChecked) {
        // Preferred settings use their own request type and presenter call. The request carries
        // the setting key, the checked state and the installation id that the presenter supplies.
        UpdateUserPreferredSettings updateUserPreferredSettings = new UpdateUserPreferredSettings();
        updateUserPreferredSettings.setChecked(isChecked);
        updateUserPreferredSettings.setKey(setting.getKey());
        updateUserPreferredSettings.setInstallationId(presenter.getInstallationId());
        presenter.updateUserPreferredSettings(user, updateUserPreferredSettings);

    }

    public void hideTitle() {
        // GONE also frees the space the title took in the layout.
        title.setVisibility(View.GONE);
    }


    private UpdateOtherNotification updateOtherNotification(String id, boolean isChecked) {
        // Shared by maintenance and notification toggles; only the id and the checked state are
        // set.
        UpdateOtherNotification updateOtherNotification = new UpdateOtherNotification();
        updateOtherNotification.setId(id);
        updateOtherNotification.setChecked(isChecked);
        return updateOtherNotification;

    }
}
