package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One notification plan entry with its on/off state.
 */
public class NotificationsPlan implements Parcelable {

    @SerializedName("Id")
    public int id;
    @SerializedName("Name")
    public String name;
    @SerializedName("Value")
    public boolean value;

    protected NotificationsPlan(Parcel in) {
        id = in.readInt();
        name = in.readString();
        value = in.readByte() != 0;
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

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (value ? 1 : 0));
    }
}
