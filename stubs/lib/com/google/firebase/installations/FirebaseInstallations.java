// Stand-in for Firebase Installations (the real SDK needs Google Play services and Google's
// servers): the installation id is made locally from a random UUID and kept in memory for the
// process.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {

    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private String id;

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getId() {
        if (id == null) id = UUID.randomUUID().toString();
        return Tasks.forResult(id);
    }
}
