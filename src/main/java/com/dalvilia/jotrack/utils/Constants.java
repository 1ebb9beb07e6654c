/*
 * Holds the string keys and fixed values the app passes around as intent extra names, preference
 * keys and language settings, and getValue returns each constant's string. LANG_CODE_EN and
 * LANG_CODE_AR hold numeric text that LanguageUtil parses to compare with the stored language
 * code.
 */
package com.dalvilia.jotrack.utils;

public enum Constants
{
    AUTHENTICATION_SHARED_PREFERENCES("AUTHENTICATION_SHARED_PREFERENCES"),
    TOKEN_PREFERENCE("TOKEN_PREFERENCE"),
    CUSTOM_URL("customUrl"),
    USER("user"),
    ERROR_LOGIN_REGISTRATION_MESSAGE("msg"),
    BASE_URL("url"),
    WEB_VIEW_URL("webViewUrl"),
    OPEN_FROM_REGISTER_DEVICE("openFromRegisterDevice"),
    FIREBASE_DEVICE_TOKEN("firebaseDeviceToken"),
    VEHICLES("vehicles"),
    FAILED_TURN_ON_OFF_MESSAGE("FailedTurnOnOff"),
    INSTALLATION_ID("installationId"),
    ERROR_UPDATE("errorUpdate"),
    VEHICLE_TRACK_REPLY("vehicleTrackReply"),
    TRIP_REPORT("tripReport"),
    USER_NAME("userName"),
    SERVER_INDEX("serverIndex"),
    /**
     * The value contains spaces, unlike the constant's name, so code must look it up through
     * getValue.
     */
    SELECTED_VEHICLES_LIST("selected vehicles list"),
    ERROR_TRACK_VEHICLE("errorTrack"),
    PUSH_NOTIFICATION_TITLE("title"),
    PUSH_NOTIFICATION_BODY("body"),
    IS_SELECT_TODAY("isSelectToday"),
    PREF_KEY_LANG_CODE("langCode"),
    PREF_KEY_LANG("lang"),
    LANG_EN("en"),
    LANG_AR("ar"),
    LANG_CODE_EN("1"),
    LANG_CODE_AR("2"),
    DATE_TIME_ERROR("dateTimeError"),
    EXPORT_REPORT("exportReport"),
    SERVERS("servers"),
    PASSWORD("password"),
    SHOW_HOURS("showHours"),
    ADDRESS_URL("addressUrl"),
    PUSH_MESSAGE_ID("PushMessgaeId"),
    SELECTED_LIST_SERVER("selectedListServer"),
    NOTIFICATION_DETAILS("NotificationDetails"),
    SELECTED_ASSIGNED_VEHICLES("assignedVehicles");


    private final String value;

    Constants(String value){
        this.value=value;
    }

    /**
     * Callers need this rather than name(), which returns the constant's name; for example, USER
     * gives "user" here but "USER" from name().
     */
    public String getValue(){
        return value;
    }



}
