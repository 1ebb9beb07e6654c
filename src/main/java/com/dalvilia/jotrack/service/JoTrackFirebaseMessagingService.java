/*
 * Receives push traffic from Firebase Cloud Messaging for the app. A new device token is saved to
 * the authentication shared preferences and, when a logged-in user is stored there, reported to
 * the backend along with the installation ID. Data messages are not displayed here; their title,
 * body and ID are copied into WorkManager input data and handed to a one-time NotificationWorkers
 * job. The static token helpers read and write the same preference key that onNewToken writes, so
 * other code can reach the latest token without this service.
 */
package com.dalvilia.jotrack.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.api.ApiEndPoint;
import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.models.UpdateFirebaseTokenAndSendToServerResponse;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.LanguageUtil;
import com.dalvilia.jotrack.views.activities.MainActivity;
import com.dalvilia.jotrack.workers.NotificationWorkers;

import java.util.Random;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoTrackFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Assigned by JoTrackFirebaseMessagingService_MembersInjector; the methods shown read
     * preferences directly through getSharedPreferences instead.
     */
    @Inject SharedPreferencesContract sharedPreferencesContract;

    /**
     * Returns an empty string rather than null when no token has been stored yet, for example
     * before the first onNewToken call.
     */
    public static String getFirebaseToken(Context context) {
        return context.getSharedPreferences(Constants.AUTHENTICATION_SHARED_PREFERENCES.getValue(), MODE_PRIVATE)
                .getString(Constants.FIREBASE_DEVICE_TOKEN.getValue(), "");
    }

    /**
     * apply() commits to memory at once and writes to disk asynchronously, so a read right after
     * this already sees the new token.
     */
    public static void updateFirebaseToken(Context context, String token) {
        context.getSharedPreferences(Constants.AUTHENTICATION_SHARED_PREFERENCES.getValue(), MODE_PRIVATE)
                .edit().putString(Constants.FIREBASE_DEVICE_TOKEN.getValue(), token).apply();
    }

    private static String TAG = JoTrackFirebaseMessagingService.class.getName();

    public JoTrackFirebaseMessagingService() {
    }

    @Override
    public void onCreate() {


        super.onCreate();
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.i("firebase device token", "received new token");

        SharedPreferences sharedPreferences = getSharedPreferences(
                Constants.AUTHENTICATION_SHARED_PREFERENCES.getValue(), MODE_PRIVATE);
        // The token is stored before the user check below, so it is kept even when no user is
        // logged in.
        sharedPreferences.edit().putString(Constants.FIREBASE_DEVICE_TOKEN.getValue(), token).apply();

        // Gson returns null for a null JSON string, which is how a missing stored user reaches the
        // early return below.
        User user = new Gson().fromJson(
                sharedPreferences.getString(Constants.USER.getValue(),
                        null), User.class);

        String installationID = sharedPreferences.getString(Constants.INSTALLATION_ID.getValue(), null);
        // Read back from preferences rather than taken from the parameter; after the apply() above
        // both hold the same value.
        String firebaseToken = sharedPreferences.getString(Constants.FIREBASE_DEVICE_TOKEN.getValue(), null);

        if (user == null)
            return;

        // The authorization header joins the token type and access token with one space, so a type
        // Bearer and token abc123 become Bearer abc123.
        ApiService.getApiClient()
                .create(ApiEndPoint.class)
                .updateFirebaseTokenAndSendToServer(
                        user.getTokenType() + " " + user.getAccessToken(),
                        LanguageUtil.getLanguage(),
                        installationID,
                        firebaseToken)
                .enqueue(new Callback<UpdateFirebaseTokenAndSendToServerResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UpdateFirebaseTokenAndSendToServerResponse> call, @NonNull Response<UpdateFirebaseTokenAndSendToServerResponse> response) {
                        // isSuccessful() already accepts every 2xx code; this branch also requires
                        // exactly 200, so a 204 reply is logged as an error.
                        if (response.isSuccessful() && response.code() == 200) {
                            System.out.println("-------onNewToken()-----update firebase token to server------  successfully ");
                        } else {
                            System.out.println("-------onNewToken()-----error from server when update firebase token to server------  error ");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UpdateFirebaseTokenAndSendToServerResponse> call, @NonNull Throwable t) {
                        // A network failure is only printed; the token stays stored, and this
                        // method makes no second attempt.
                        System.out.println("-------onNewToken()-----onFailure()  when update firebase token to server------  error ");

                    }
                });
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.d(TAG, "onMessageReceived"+remoteMessage.getFrom());

        // Messages with an empty data map get no handling here, including notification-only
        // payloads.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // Any of these keys may be missing, giving null, and the nulls go into the worker data
            // as they are.
            String notificationId = remoteMessage.getData().get(Constants.PUSH_MESSAGE_ID.getValue());
            String notificationTitle = remoteMessage.getData().get(Constants.PUSH_NOTIFICATION_TITLE.getValue());
            String notificationBody = remoteMessage.getData().get(Constants.PUSH_NOTIFICATION_BODY.getValue());

            // The notification itself is shown by the worker
             Data data = new Data.Builder()
                .putString(Constants.PUSH_NOTIFICATION_TITLE.getValue(), notificationTitle)
                .putString(Constants.PUSH_NOTIFICATION_BODY.getValue(), notificationBody)
                .putString("notificationId", notificationId)
                .build();
             // The ID is stored under the literal key notificationId rather than under the
             // PUSH_MESSAGE_ID constant used to read it, so the worker has to look it up by that
             // literal key.
             OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationWorkers.class)
                     .setInputData(data)
                     .build();
             // WorkManager runs the job apart from this service, so the notification can be shown
             // after onMessageReceived has returned.
             WorkManager.getInstance(getApplicationContext()).enqueue(request);

        }

    }

    /**
     * Builds and posts a notification that opens MainActivity with the message ID as an extra,
     * clearing the existing task when tapped.
     */
    private void sendNotification(String title, String body,String notificationId) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(Constants.PUSH_MESSAGE_ID.getValue(), notificationId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A unique action per call makes each intent distinct, so PendingIntent.getActivity with
        // request code 0 does not hand back an earlier pending intent that carries a different
        // extra.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT);
        // The channel ID notify_001 given here must match the channel created below for the
        // notification to show on Android 8.0 and later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "notify_001");
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        notificationBuilder.setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) this.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; on older versions the builder's priority
        // applies instead. Creating a channel that already exists only updates its name and
        // description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "notify_001";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);

            // Configure the notification channel.
            notificationChannel.setDescription(getString(R.string.app_name));
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        notificationBuilder.getNotification().flags |= Notification.FLAG_AUTO_CANCEL;
        // A random ID per call keeps each notification separate instead of replacing the previous
        // one.
        notificationManager.notify(Math.abs(new Random().nextInt()), notificationBuilder.build());
    }


}
