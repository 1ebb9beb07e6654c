/*
 * Gathers the values for a password change, namely user, server index, new password, confirmation
 * and verification code, under the JSON keys shown in the annotations. It is Parcelable so the
 * request can be handed between screens. Nothing in this class compares the new password with its
 * confirmation or checks that any field is non-empty. Those checks, if any, must happen before the
 * values are sent.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdatePasswordRequest implements Parcelable {
    @SerializedName("StrUser")
    public String strUser;
    /**
     * This is the only non-string field, so it must be read with readInt at the second position.
     */
    @SerializedName("ServerIndex")
    public int serverIndex;
    @SerializedName("NewPassword")
    public String newPassword;
    @SerializedName("ConfirmPassword")
    public String confirmPassword;
    @SerializedName("VerificationCode")
    public String verificationCode;

    public UpdatePasswordRequest() {
    }

    /**
     * The sequence is string, int, string, string, string, mirroring writeToParcel. Inserting a
     * new field means adding it at the same position in both methods.
     */
    protected UpdatePasswordRequest(Parcel in) {
        strUser = in.readString();
        serverIndex = in.readInt();
        newPassword = in.readString();
        confirmPassword = in.readString();
        verificationCode = in.readString();
    }

    public static final Creator<UpdatePasswordRequest> CREATOR = new Creator<UpdatePasswordRequest>() {
        @Override
        public UpdatePasswordRequest createFromParcel(Parcel in) {
            return new UpdatePasswordRequest(in);
        }

        @Override
        public UpdatePasswordRequest[] newArray(int size) {
            return new UpdatePasswordRequest[size];
        }
    };

    public String getStrUser() {
        return strUser;
    }

    public void setStrUser(String strUser) {
        this.strUser = strUser;
    }

    public int getServerIndex() {
        return serverIndex;
    }

    public void setServerIndex(int serverIndex) {
        this.serverIndex = serverIndex;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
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

    /**
     * Writes the same five values in the order the Parcel constructor reads them. The password
     * strings go into the Parcel as they are stored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strUser);
        dest.writeInt(serverIndex);
        dest.writeString(newPassword);
        dest.writeString(confirmPassword);
        dest.writeString(verificationCode);
    }
}
