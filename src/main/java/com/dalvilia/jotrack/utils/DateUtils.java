package com.dalvilia.jotrack.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static DateFormat DATE_FORMAT = new SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH);
    private static DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH);

    /**
     * Format yesterday date to yyyy-MM-dd
     *
     * @param addTime true for the start of the day, false for the end of the day
     * @return String date
     * <p>
     * to call this function just call this method and pass true like below
     * DateUtils.getYesterdayDateString(true);
     */

    public static String getYesterdayDateString(boolean addTime) {
        // The appended suffix matches DATE_TIME_FORMAT's "hh:mm:ss a" pattern, so isValidDate can
        // parse the result. "12:00:00 AM" is midnight at the start of the day.
        String yesterdayDate;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        yesterdayDate = DATE_FORMAT.format(calendar.getTime());
        if (addTime) {
            yesterdayDate += " 12:00:00 AM";
        } else {
            yesterdayDate += " 11:59:00 PM";
        }
        return yesterdayDate;
    }

    //This function add time in today Date.

    public static String getTodayDateString(boolean addTime) {
        // Same as getYesterdayDateString, for the current day. True gives midnight at the start of
        // the day; false gives 11:59 PM.
        String todayDate;
        Calendar calendar = Calendar.getInstance();
        todayDate = DATE_FORMAT.format(calendar.getTime());
        if (addTime) {
            todayDate += " 12:00:00 AM";
        } else {
            todayDate += " 11:59:00 PM";
        }
        return todayDate;
    }

    /**
     * Format the date
     *
     * @param calendar calendar
     * @return the format date
     */
    public static String formatDate(Calendar calendar) {
        return DATE_TIME_FORMAT.format(calendar.getTime());
    }


    public static String formatDate(Date date) {
        return DATE_TIME_FORMAT.format(date);
    }

    /**
     * Returns false only when both strings parse and fromDate is strictly after toDate. Equal
     * times pass.
     */
    public static boolean isValidDate(String fromDate, String toDate) {
        Date from;
        Date to;
        try {
            from = DATE_TIME_FORMAT.parse(fromDate);
            to = DATE_TIME_FORMAT.parse(toDate);
            if (from != null && to != null) {
                if (from.after(to)) {
                    return false;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * For example, backHours(3) gives the time three hours before now, formatted with
     * DATE_TIME_FORMAT.
     */
    public static String backHours(int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.HOUR, -hours);

        return DATE_TIME_FORMAT.format(calendar.getTime());
    }

}
