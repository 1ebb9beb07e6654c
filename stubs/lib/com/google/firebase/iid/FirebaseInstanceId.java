// Stand-in for the old Firebase Instance ID API (the real SDK needs Google Play services and
// Google's servers): the instance result carries the token of the FirebaseMessaging stand-in.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult(FirebaseMessaging.getInstance().getToken().getResult()));
    }
}
