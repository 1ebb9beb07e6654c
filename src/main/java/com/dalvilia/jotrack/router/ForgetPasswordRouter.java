/*
 * Sends the forgot-password screen on to the code-verification screen, starting it from the
 * context given to the constructor.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;

import com.dalvilia.jotrack.contracts.ForgetPasswordContract;
import com.dalvilia.jotrack.views.activities.VerifyCodeActivity;

public class ForgetPasswordRouter implements ForgetPasswordContract.Router {
    private Context context;

    public ForgetPasswordRouter(Context context) {
        this.context = context;
    }

    @Override
    public void launchVerifyCodeActivity() {
        // The intent comes from VerifyCodeActivity's own factory, and no extras are passed from
        // here.
        context.startActivity(VerifyCodeActivity.getActivityIntent(context));
    }
}
