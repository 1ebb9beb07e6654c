/*
 * Posts one system notification per run from the job's input data. doWork reads a title, a body
 * and an id string, and sendNotification builds a notification whose tap opens MainActivity in a
 * fresh task that carries the id. On Android O and later it first registers the high-importance
 * channel the notification uses. The work reports success even when input keys are absent.
 */
package com.dalvilia.jotrack.workers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.MainActivity;

public class NotificationWorkers extends Worker {


    public NotificationWorkers(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @NonNull
    @Override
    public Result doWork() {
        String title = getInputData().getString(Constants.PUSH_NOTIFICATION_TITLE.getValue());
        String body = getInputData().getString(Constants.PUSH_NOTIFICATION_BODY.getValue());
        // This uses a literal key, unlike the title and body keys. A missing key yields null,
        // which is passed on unchanged.
        String notificationId = getInputData().getString("notificationId");
        sendNotification(title, body, notificationId);
        return Result.success();
    }

    private void sendNotification(String title, String body, String notificationId) {


        Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);

        resultIntent.putExtra(Constants.PUSH_MESSAGE_ID.getValue(), notificationId);
        // NEW_TASK together with CLEAR_TASK replaces any existing task, so a tap starts
        // MainActivity on a cleared stack.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        resultIntent.setAction(Long.toString(System.currentTimeMillis())); // unique action keeps each notification's extras apart

        // Every notification uses request code 0. PendingIntent matching ignores extras but
        // compares the action, so the distinct action set above makes each PendingIntent separate
        // instead of reusing an older one with stale extras.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, 0);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "notify_001");

        mBuilder.setContentIntent(contentIntent);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setAutoCancel(true);


        NotificationManager mNotificationManager = (NotificationManager)
                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating an existing id again only updates its name and
        // description, so running this on every job is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            CharSequence name = getApplicationContext().getString(R.string.app_name);
            String description = getApplicationContext().getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel("notify_001", name, importance);
            channel.setDescription(description);

            getApplicationContext().getSystemService(NotificationManager.class).createNotificationChannel(channel);
            mBuilder.setChannelId("notify_001");
        }
        // The id is the low 32 bits of the current time in milliseconds, so separate runs post
        // separate notifications instead of replacing one another. For example, 4294967296 ms
        // becomes id 0.
        mNotificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
    }
}
