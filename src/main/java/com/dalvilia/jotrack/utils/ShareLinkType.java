/*
 * Lists three link lifetimes: one hour, one day and one week. Each has an English and an Arabic
 * label for display and an int code from 1 to 3, returned by getExpiredVal.
 */
package com.dalvilia.jotrack.utils;

public enum ShareLinkType {

    ONE_HOUR("One Hour","ساعة واحدة",1),
    ONE_DAY("One Day","يوم واحد",2),
    ONE_WEEK("One Week","أسبوع واحد",3);

    private String uiEnglishName;
    private int expiredVal;
    private String uiArabicName;

    ShareLinkType(String uiEnglishName, String uiArabicName, int expiredVal) {
        this.uiEnglishName = uiEnglishName;
        this.expiredVal = expiredVal;
        this.uiArabicName = uiArabicName;
    }

    public String getUiArabicName() {
        return uiArabicName;
    }

    public int getExpiredVal() {
        return expiredVal;
    }

    public String getUiEnglishName() {
        return uiEnglishName;
    }


}
