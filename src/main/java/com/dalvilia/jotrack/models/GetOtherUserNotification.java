/*
 * Wraps one NotificationType value, which Gson maps from the NotificationType key, and passes it
 * between Android components as a Parcelable. It does this by nesting the wrapped value's own
 * parcel form inside its own.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetOtherUserNotification implements Parcelable {

    @SerializedName("NotificationType")
    public NotificationType notificationType;

    protected GetOtherUserNotification(Parcel in) {
        // Passes NotificationType's class loader so the nested object's class can be resolved when
        // it is unparcelled. A null written by writeParcelable reads back as null.
        notificationType = in.readParcelable(NotificationType.class.getClassLoader());
    }

    public GetOtherUserNotification() {

    }

    public static final Creator<GetOtherUserNotification> CREATOR = new Creator<GetOtherUserNotification>() {
        @Override
        public GetOtherUserNotification createFromParcel(Parcel in) {
            return new GetOtherUserNotification(in);
        }

        @Override
        public GetOtherUserNotification[] newArray(int size) {
            return new GetOtherUserNotification[size];
        }
    };

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates to the nested object's own writeToParcel and passes the flags through.
        dest.writeParcelable(notificationType, flags);
    }
}
