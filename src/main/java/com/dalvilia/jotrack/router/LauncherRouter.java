/*
 * Starts the next screen after launch: the login screen for a chosen server, or the main screen
 * for a user. Each intent is built by the target activity's own factory.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;

import com.dalvilia.jotrack.contracts.LauncherContract;
import com.dalvilia.jotrack.models.Servers;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.views.activities.LoginActivity;
import com.dalvilia.jotrack.views.activities.MainActivity;

public class LauncherRouter implements LauncherContract.Router {
    private Context mContext;

    public LauncherRouter(Context context) {
        mContext = context;
    }

    @Override
    public void launchLoginActivity(Servers selectedServer) {
        mContext.startActivity(LoginActivity.getActivityIntent(mContext, selectedServer));
    }

    @Override
    public void launchMainActivity(User user) {
        // The third argument is false here, while RegisterDeviceRouter passes true to the same
        // factory, so the two launches differ only in that flag.
        mContext.startActivity(MainActivity.getActivityIntent(mContext, user,false));
    }
}
