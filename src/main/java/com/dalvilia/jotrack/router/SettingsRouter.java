/*
 * Handles navigation from the settings screen: restarting at the launcher with a cleared task,
 * opening support, and opening one shared maintenance-and-notification activity in three modes.
 * Each of the three mode methods fills one of that activity's three list arguments, passes fresh
 * empty lists for the other two, and forwards the setting type unchanged.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;
import android.content.Intent;

import com.dalvilia.jotrack.contracts.SettingsContract;
import com.dalvilia.jotrack.models.MaintenacePlan;
import com.dalvilia.jotrack.models.NotificationsPlan;
import com.dalvilia.jotrack.models.SettingType;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.UserPrefSetting;
import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.MaintenanceAndNotificationActivity;
import com.dalvilia.jotrack.views.activities.SupportActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingsRouter implements SettingsContract.Router {

    private Context mContext;

    public SettingsRouter(Context context) {
        mContext = context;
    }

    @Override
    public void launchLauncherActivity() {

        Intent intent = new Intent(mContext, LauncherActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the existing task before the launcher starts,
        // so Back cannot return to settings or to any other screen left in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void launchSupportActivity(User user) {

        mContext.startActivity(SupportActivity.getActivityIntent(mContext, user));
    }

    @Override
    public void launchMaintenanceActivity(User user, List<MaintenacePlan> maintenacePlanList, SettingType settingType) {
        // The factory takes its lists in the order maintenance plans, notification plans, user
        // preference settings; only the first is filled here.
        mContext.startActivity(MaintenanceAndNotificationActivity.getActivityIntent(
                mContext, user, maintenacePlanList, new ArrayList<>(), new ArrayList<>(), settingType));
    }

    @Override
    public void launchNotificationActivity(User user, List<NotificationsPlan> notificationsPlanList, SettingType settingType) {
        // Notification plans go in the second list slot; the first and third are empty.
        mContext.startActivity(MaintenanceAndNotificationActivity.getActivityIntent(
                mContext, user, new ArrayList<>(), notificationsPlanList, new ArrayList<>(), settingType));
    }

    @Override
    public void launchPreferredActivity(User user, List<UserPrefSetting> userPrefSettingList, SettingType settingType) {
        // User preference settings go in the third list slot; the first two are empty.
        mContext.startActivity(MaintenanceAndNotificationActivity.getActivityIntent(
                mContext, user, new ArrayList<>(), new ArrayList<>(), userPrefSettingList, settingType));
    }
}
