/*
 * Gson maps the token reply's snake-case keys onto the fields. The Parcel constructor reads them
 * in the order writeToParcel writes them: accessToken, tokenType, expiresIn, userName, server. A
 * new field must go in at the same position in both.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the token request; also saved as JSON in preferences and passed between screens.
 */
public class User implements Parcelable {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("expires_in")
    public long expiresIn;
    @SerializedName("userName")
    public String userName;
    @SerializedName("server")
    public String server;

    protected User(Parcel in) {
        accessToken = in.readString();
        tokenType = in.readString();
        // readLong must line up with writeLong. A mismatch would shift every string read after it.
        expiresIn = in.readLong();
        userName = in.readString();
        server = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUserName() {
        return userName;
    }

    public String getServer() {
        return server;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(tokenType);
        dest.writeLong(expiresIn);
        dest.writeString(userName);
        dest.writeString(server);
    }
}
