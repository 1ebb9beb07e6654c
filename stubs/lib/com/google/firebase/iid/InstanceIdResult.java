// Stand-in for the old Firebase Instance ID API's result (the real SDK needs Google Play services
// and Google's servers): the push token FirebaseInstanceId hands back.
package com.google.firebase.iid;

public class InstanceIdResult {

    private final String token;

    public InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
