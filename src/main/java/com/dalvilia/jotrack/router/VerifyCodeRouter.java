/*
 * Once the code is verified, restarts the app at the launcher screen in a fresh task, dropping the
 * earlier screens from the back stack.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;
import android.content.Intent;

import com.dalvilia.jotrack.contracts.VerifyCodeContract;
import com.dalvilia.jotrack.views.activities.LauncherActivity;

public class VerifyCodeRouter implements VerifyCodeContract.Router {
    private Context context;

    public VerifyCodeRouter(Context context) {
        this.context = context;
    }

    @Override
    public void launchLauncherActivity() {
        Intent intent = new Intent(context, LauncherActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK, which is why both are set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
