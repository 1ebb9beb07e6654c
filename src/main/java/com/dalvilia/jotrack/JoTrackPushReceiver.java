/*
 * Handles Parse push events: each received push is shown by the Parse base receiver and then
 * triggers a notification fetch for the logged-in user. Opening a push goes straight to the
 * notifications screen when Utilities.mAppIsActive is true, which MainActivity sets in onResume
 * and clears in onPause, and otherwise goes through Splash.
 */
package com.dalvilia.jotrack;

import android.content.Context;
import android.content.Intent;

import com.parse.ParseAnalytics;
import com.parse.ParsePushBroadcastReceiver;
import com.dalvilia.AsncTask.FetchNotifications;
import com.dalvilia.utilities.Utilities;

public class JoTrackPushReceiver extends ParsePushBroadcastReceiver {

    @Override
    public void onPushOpen(Context context, Intent intent) {

        // Send a Parse Analytics "push opened" event
        ParseAnalytics.trackAppOpenedInBackground(intent);

        if( Utilities.mAppIsActive )
        {
            Intent notificationsIntent = new Intent(context, NotificationsActivity.class);
            // NEW_TASK is required because this context is a broadcast receiver's, not an
            // activity's.
            notificationsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(notificationsIntent);

        }else
        {
            Intent new_intent = new Intent(context, Splash.class);
            new_intent.putExtra("notification", true);
            new_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(new_intent);
        }

    }

    @Override
    public void onPushReceive(Context context,Intent intent )
    {
        super.onPushReceive(context, intent);
        new FetchNotifications(context, 30, 1).execute(Utilities.authenticationObject.Username);

    }
}
