/*
 * A preference screen that accepts only NotificationPreferenceFragment. That fragment inflates
 * pref_notification and turns the "notifications_general" switch into subscribe and unsubscribe
 * calls on the "General" push channel.
 */
package com.dalvilia.jotrack;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

import com.parse.ParsePush;

/**
 * Settings, opened straight on NotificationPreferenceFragment. Its switch subscribes to or
 * unsubscribes from the Parse "General" channel that login subscribes to.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // PreferenceActivity asks this about a fragment named in its launch intent. Any other
        // class name is refused.
        return NotificationPreferenceFragment.class.getName().equals(fragmentName);
    }

    public static class NotificationPreferenceFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_notification);
            // The key must exist in pref_notification; otherwise findPreference returns null.
            findPreference("notifications_general").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // The cast assumes a two-state preference whose new value is a Boolean.
                    if ((Boolean) newValue)
                        ParsePush.subscribeInBackground("General");
                    else
                        ParsePush.unsubscribeInBackground("General");
                    // true lets the preference store the new value. false would keep the old one.
                    return true;
                }
            });
        }
    }
}
