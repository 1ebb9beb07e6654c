/*
 * Pairs an identifier with an on/off value, serialized to JSON under "Id" and "Value". It can be
 * parceled between components, with the flag stored as one byte.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateOtherNotification implements Parcelable {
    @SerializedName("Id")
    private String id;
    /**
     * The Java name isChecked maps to the JSON key "Value", so the wire name and the field name
     * differ. Renaming the field is harmless, but changing the annotation changes the JSON.
     */
    @SerializedName("Value")
    private boolean isChecked;

    protected UpdateOtherNotification(Parcel in) {
        id = in.readString();
        // Any nonzero byte counts as true, and writeToParcel writes only 1 or 0.
        isChecked = in.readByte() != 0;
    }

    public UpdateOtherNotification() {
    }

    public static final Creator<UpdateOtherNotification> CREATOR = new Creator<UpdateOtherNotification>() {
        @Override
        public UpdateOtherNotification createFromParcel(Parcel in) {
            return new UpdateOtherNotification(in);
        }

        @Override
        public UpdateOtherNotification[] newArray(int size) {
            return new UpdateOtherNotification[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }
}
