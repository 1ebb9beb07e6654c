/*
 * Turns a past timestamp into a localized elapsed-time phrase built from string resources. It
 * picks the largest nonzero unit: days; else hours and minutes; else minutes and seconds; else
 * seconds.
 */
package com.dalvilia.jotrack.utils;

import android.content.Context;

import com.dalvilia.jotrack.R;

public class TimeAgo {

    public static String getTimeAgo(Context context, long timestamp) {

        // Values below 10^12 are treated as seconds; for example, 1,700,000,000 becomes
        // 1,700,000,000,000 ms.
        if (timestamp < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timestamp *= 1000;
        }

        long now = System.currentTimeMillis();
        if (timestamp > now || timestamp <= 0) {
            // Future or nonpositive times give null, so callers must handle a null result.
            return null;
        }

        final long diff = now - timestamp;

        final long diffSeconds = diff / 1000 % 60;
        final long diffMinutes = diff / (60 * 1000) % 60;
        final long diffHours = diff / (60 * 60 * 1000);


        int diffDays = (int) (diff / (24 * 60 * 60 * 1000));

        if (diffDays > 0) {
            return diffDays + context.getString(R.string.days_ago);
        } else if (diffHours > 0) {
            return diffHours + context.getString(R.string.hours) + " " + diffMinutes + context.getString(R.string.minute);
        } else if (diffMinutes > 0) {
            return diffMinutes + context.getString(R.string.minute) + " " + diffSeconds + context.getString(R.string.second);
        } else if (diffSeconds > 0){
            return diffSeconds+context.getString(R.string.second);
        }
        // Reached when less than a second has passed.
        return context.getString(R.string.moment_ago);


    }
}
