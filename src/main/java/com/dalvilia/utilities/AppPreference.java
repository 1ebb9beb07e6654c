package com.dalvilia.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Process-wide singleton around the app's default shared preferences.
 */
public class AppPreference {

    private static SharedPreferences sharedPreferences;
    private static AppPreference instance = null;

    /**
     * The static field is set from the first context passed in; later getInstance calls ignore
     * their context.
     */
    private AppPreference(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }


    public static AppPreference getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreference(context);
        }
        return instance;
    }

    /**
     * get the server from the shared preference
     */
    public String getUrl(){
        // Falls back to GPS_PRO_URL until setUrl stores another server.
        return sharedPreferences.getString("URL", Utilities.GPS_PRO_URL);
    }

    public boolean getIsJoTrack1(){
        return sharedPreferences.getBoolean("isJotrack1", false);
    }

    /**
     * set the server to shared preference
     */
    public void setUrl(String url){
        // apply() writes to disk in the background, but reads through the same preferences see the
        // new value at once.
        sharedPreferences.edit().putString("URL", url).apply();
    }

    /**
     * set the server type to shared preference
     * @param isJoTrack1:set true if jotrack server is chosen false otherwise.
     */
    public void setIsJoTrack(boolean isJoTrack1){
        sharedPreferences.edit().putBoolean("isJotrack1", isJoTrack1).apply();
    }


}
