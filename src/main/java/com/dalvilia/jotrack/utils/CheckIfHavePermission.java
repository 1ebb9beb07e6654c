/*
 * Reports whether every listed runtime permission is granted, checking each through ActivityCompat
 * and stopping at the first one denied. A null context, or a null or empty permission list, yields
 * true.
 */
package com.dalvilia.jotrack.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class CheckIfHavePermission {

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (isNotGranted(context, permission)) return false;
            }
        }
        return true;
    }

    private static boolean isNotGranted(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }
}
