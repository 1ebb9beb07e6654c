/*
 * Captures a view's root as a bitmap, saves it as a PNG under the public Pictures/Screenshots
 * folder, and opens a share chooser for it through a FileProvider URI. Callers pass the bitmap
 * from getScreenShot into store, which writes the file and only then shares it.
 * uniqueCurrentTimeMS supplies strictly increasing millisecond values, suited to distinct file
 * names.
 */
package com.dalvilia.jotrack.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicLong;

public class ShareImageUtility {

    /**
     * Last value handed out by uniqueCurrentTimeMS, shared across threads.
     */
    private static final AtomicLong LAST_TIME_MS = new AtomicLong();

    public static long uniqueCurrentTimeMS() {
        long now = System.currentTimeMillis();
        while(true) {
            long lastTime = LAST_TIME_MS.get();
            // If the clock has not moved past the last value, take one more than it; for example,
            // last 5000 and now 5000 gives 5001. The compare-and-set loops again when another
            // thread changed the value in between.
            if (lastTime >= now)
                now = lastTime+1;
            if (LAST_TIME_MS.compareAndSet(lastTime, now))
                return now;
        }
    }


    public static Bitmap getScreenShot(View view) {
        View screenView = view.getRootView();
        screenView.setDrawingCacheEnabled(true);
        // Copies the cache, so the bitmap stays valid after the drawing cache is turned off below.
        Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
        screenView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public static void store(Bitmap bitmap, String fileName, Activity activity) {
        File sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File folder = new File(sdcard.getAbsolutePath() + "/Screenshots");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File imageFile = new File(folder,fileName);

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            int quality = 85;
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            shareImage(activity, imageFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void shareImage(Activity activity, File file){

        // The authority is the package name plus ".provider"; getUriForFile throws if no such
        // provider covers the file, and store's catch block absorbs that.
        Uri uri = FileProvider.getUriForFile(
                activity,
                activity.getPackageName() + ".provider", file);

        Intent shareIntent = ShareCompat.IntentBuilder.from(activity)
                .setType("image/png")
                .setStream(uri)
                .setChooserTitle("Choose bar")
                .createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            activity.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "No App Available", Toast.LENGTH_SHORT).show();
        }

    }



}
