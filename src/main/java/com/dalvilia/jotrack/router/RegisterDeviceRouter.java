/*
 * After device registration, sends the user on to the main screen or back to the launcher screen.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;
import android.content.Intent;

import com.dalvilia.jotrack.contracts.RegisterDeviceContract;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.MainActivity;

public class RegisterDeviceRouter implements RegisterDeviceContract.Router {
    private Context mContext;

    public RegisterDeviceRouter(Context context) {
        this.mContext = context;
    }

    @Override
    public void launchMainActivity(User user) {
        // Passes true as the third argument, where LauncherRouter passes false to the same
        // main-screen factory.
        mContext.startActivity(MainActivity.getActivityIntent(mContext, user,true));
    }

    @Override
    public void launchLoginActivity() {
        // A plain intent with no flags, so the launcher is pushed on top of the current back
        // stack, unlike the task-clearing launches in SettingsRouter and VehiclesRouter.
        mContext.startActivity(new Intent(mContext, LauncherActivity.class));
    }
}
