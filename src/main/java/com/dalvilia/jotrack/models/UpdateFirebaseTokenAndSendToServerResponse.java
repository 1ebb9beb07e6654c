/*
 * Models a server reply with a text message and an error flag, filled by Gson from the keys
 * "Message" and "IsError". It is Parcelable so it can be handed between Android components. The
 * boolean travels through the parcel as a single byte.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateFirebaseTokenAndSendToServerResponse implements Parcelable {
    @SerializedName("Message")
    public String message;
    @SerializedName("IsError")
    public boolean isError;

    protected UpdateFirebaseTokenAndSendToServerResponse(Parcel in) {
        message = in.readString();
        // A Parcel has no boolean read here, so the byte is compared against 0. Any nonzero byte
        // reads as true, and writeToParcel only ever writes 1 or 0.
        isError = in.readByte() != 0;
    }

    public UpdateFirebaseTokenAndSendToServerResponse() {
    }

    public static final Creator<UpdateFirebaseTokenAndSendToServerResponse> CREATOR = new Creator<UpdateFirebaseTokenAndSendToServerResponse>() {
        @Override
        public UpdateFirebaseTokenAndSendToServerResponse createFromParcel(Parcel in) {
            return new UpdateFirebaseTokenAndSendToServerResponse(in);
        }

        @Override
        public UpdateFirebaseTokenAndSendToServerResponse[] newArray(int size) {
            return new UpdateFirebaseTokenAndSendToServerResponse[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isError() {
        return isError;
    }

    /**
     * Gson sets the field directly by reflection, so this setter's name has no effect on JSON
     * mapping.
     */
    public void setError(boolean error) {
        isError = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        // This is encoded as 1 for true and 0 for false, to match the != 0 check in the
        // constructor.
        dest.writeByte((byte) (isError ? 1 : 0));
    }
}
