/*
 * Lets the notification screen open the settings screen for the current user. The intent comes
 * from SettingsActivity's factory and is started from the stored context.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;

import com.dalvilia.jotrack.contracts.NotificationContract;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.views.activities.SettingsActivity;

public class NotificationRouter implements NotificationContract.Router {
    private Context context;

    public NotificationRouter(Context context) {
        this.context = context;
    }

    @Override
    public void launchSettingActivity(User user) {
        context.startActivity(SettingsActivity.getActivityIntent(context, user));
    }
}
