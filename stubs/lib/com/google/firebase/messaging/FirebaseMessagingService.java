// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the real SDK needs Google
// Play services and Google's servers): a plain Service whose callbacks subclasses override; no
// push channel delivers to it here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
