/*
 * Carries a server number and a user string for a password-reset request, mapped to the JSON keys
 * "Server" and "StrUser". It parcels them as an int followed by a string.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserForgetPasswordRequest implements Parcelable {
    @SerializedName("Server")
    private int server;
    /**
     * The field name starts with a capital letter, but Gson uses the annotation value for JSON, so
     * the Java name only matters inside this class.
     */
    @SerializedName("StrUser")
    private String StrUser;

    public UserForgetPasswordRequest() {
    }

    protected UserForgetPasswordRequest(Parcel in) {
        server = in.readInt();
        StrUser = in.readString();
    }

    public static final Creator<UserForgetPasswordRequest> CREATOR = new Creator<UserForgetPasswordRequest>() {
        @Override
        public UserForgetPasswordRequest createFromParcel(Parcel in) {
            return new UserForgetPasswordRequest(in);
        }

        @Override
        public UserForgetPasswordRequest[] newArray(int size) {
            return new UserForgetPasswordRequest[size];
        }
    };

    public int getServer() {
        return server;
    }

    public void setServer(int server) {
        this.server = server;
    }

    public String getStrUser() {
        return StrUser;
    }

    public void setStrUser(String strUser) {
        // The parameter strUser differs from the field StrUser in case, so this assignment targets
        // the field without needing this.
        StrUser = strUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(server);
        dest.writeString(StrUser);
    }
}
