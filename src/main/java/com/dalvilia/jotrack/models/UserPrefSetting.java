/*
 * Pairs a string key with a boolean flag, mapped from the JSON members "Key" and "Value" by Gson.
 * It is Parcelable for passing between Android components.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserPrefSetting implements Parcelable {

    @SerializedName("Key")
    public String key;
    @SerializedName("Value")
    public boolean value;

    public UserPrefSetting() {
    }

    protected UserPrefSetting(Parcel in) {
        key = in.readString();
        // The flag comes back from a byte, not a boolean read. Any nonzero byte means true, which
        // matches writeToParcel writing 1 for true and 0 for false.
        value = in.readByte() != 0;
    }

    public static final Creator<UserPrefSetting> CREATOR = new Creator<UserPrefSetting>() {
        @Override
        public UserPrefSetting createFromParcel(Parcel in) {
            return new UserPrefSetting(in);
        }

        @Override
        public UserPrefSetting[] newArray(int size) {
            return new UserPrefSetting[size];
        }
    };

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeByte((byte) (value ? 1 : 0));
    }
}
