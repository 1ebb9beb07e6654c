package com.dalvilia.jotrack.models;

import android.os.Parcel;

/**
 * One notification plan entry with its on/off state; same fields as a maintenance plan.
 */
public class NotificationsPlan extends MaintenacePlan {

    protected NotificationsPlan(Parcel in) {
        super(in);
    }

    public static final Creator<NotificationsPlan> CREATOR = new Creator<NotificationsPlan>() {
        @Override
        public NotificationsPlan createFromParcel(Parcel in) {
            return new NotificationsPlan(in);
        }

        @Override
        public NotificationsPlan[] newArray(int size) {
            return new NotificationsPlan[size];
        }
    };
}
