/*
 * Lists the report kinds, each with a numeric index and English and Arabic display labels. The
 * indexes skip numbers and are not in declaration order (IDLING is 7 but comes last), so use
 * getIndex, not ordinal(), for the numeric value.
 */
package com.dalvilia.jotrack.models;

public enum ReportTypes {
    LAST_POSITION(2, "Last Position", "الموقع الآخير"),
    SPEED(3, "Speed", "السرعة"),
    TEMPERATURE(4, "Temperature", "درجة الحرارة"),
    PARKING(5, "Parking", "التوقف"),
    DRIVING(6, "Driving", "القيادة"),
    WORKING_HOURS(8, "Working Hours", "ساعات العمل"),
    SUMMARY(10, "Summary", "ملخص"),
    ALARM(13, "Alarm", "التنبيهات"),
    IDLING(7, "Idling", "الخمول");

    private int index;
    private String uiEnglishLabel;
    private String uiArabicLabel;

    ReportTypes(int index, String uiEnglishLabel, String uiArabicLabel) {
        this.index = index;
        this.uiEnglishLabel = uiEnglishLabel;
        this.uiArabicLabel = uiArabicLabel;
    }

    public String getUiArabicLabel() {
        return uiArabicLabel;
    }

    public int getIndex() {
        return index;
    }

    public String getUiEnglishLabel() {
        return uiEnglishLabel;
    }
}
