/*
 * Enumerates three setting kinds; no values are attached to the constants.
 */
package com.dalvilia.jotrack.models;

public enum SettingType {
    PREFERRED_SETTINGS, NOTIFICATIONS_PLAN, MAINTENACE_PLAN
}
