/*
 * Holds a message and a verification code returned by a password-reset call, read from the JSON
 * keys "Message" and "VerificationCode". It parcels them as two strings in a fixed order.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserForgotPasswordResponse implements Parcelable {
    @SerializedName("Message")
    private String message;
    @SerializedName("VerificationCode")
    private String verificationCode;

    public UserForgotPasswordResponse() {
    }

    /**
     * Reads message first and then verificationCode, in the order writeToParcel writes them. A
     * missing JSON key leaves the field null, and that null survives the parcel round trip.
     */
    protected UserForgotPasswordResponse(Parcel in) {
        message = in.readString();
        verificationCode = in.readString();
    }

    public static final Creator<UserForgotPasswordResponse> CREATOR = new Creator<UserForgotPasswordResponse>() {
        @Override
        public UserForgotPasswordResponse createFromParcel(Parcel in) {
            return new UserForgotPasswordResponse(in);
        }

        @Override
        public UserForgotPasswordResponse[] newArray(int size) {
            return new UserForgotPasswordResponse[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(verificationCode);
    }
}
