/*
 * Describes one user setting update: a key, an on/off value sent as "Value", and an installation
 * identifier. It can be parceled, with the boolean stored as one byte between the two strings.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateUserPreferredSettings implements Parcelable {
    @SerializedName("Key")
    private String key;
    @SerializedName("Value")
    private boolean isChecked;
    @SerializedName("InstallationId")

    private String installationId;
    public UpdateUserPreferredSettings() {
    }

    /**
     * The read order is key, then boolean byte, then installationId, matching writeToParcel
     * exactly. A nonzero byte reads as true.
     */
    protected UpdateUserPreferredSettings(Parcel in) {
        key = in.readString();
        isChecked = in.readByte() != 0;
        installationId=in.readString();
    }

    public static final Creator<UpdateUserPreferredSettings> CREATOR = new Creator<UpdateUserPreferredSettings>() {
        @Override
        public UpdateUserPreferredSettings createFromParcel(Parcel in) {
            return new UpdateUserPreferredSettings(in);
        }

        @Override
        public UpdateUserPreferredSettings[] newArray(int size) {
            return new UpdateUserPreferredSettings[size];
        }
    };

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        // The boolean is written as 1 or 0 between the two strings. Moving it would shift
        // installationId onto the wrong bytes when reading back.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(installationId);
    }
}
