/*
 * Routes from the login screen either to device registration for a user or to the forgot-password
 * screen, starting each from the stored context.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;

import com.dalvilia.jotrack.contracts.LoginContract;
import com.dalvilia.jotrack.models.Servers;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.views.activities.ForgetPasswordActivity;
import com.dalvilia.jotrack.views.activities.RegisterDeviceActivity;

public class LoginRouter implements LoginContract.Router {
    private Context mContext;

    public LoginRouter(Context context) {
        mContext = context;
    }

    @Override
    public void launchRegisterDeviceActivity(User user) {
        mContext.startActivity(RegisterDeviceActivity.getActivityIntent(mContext, user));
    }

    @Override
    public void launchForgetPasswordActivity(User user, Servers selectedServer) {
        // Only the selected server goes into the intent; the user argument is not passed on.
        mContext.startActivity(ForgetPasswordActivity.getActivityIntent(mContext, selectedServer));
    }
}
