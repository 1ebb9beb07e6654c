/*
 * Holds a shared-link reply. Gson fills message, sharedLink and isError from the capitalised JSON
 * keys Message, SharedLink and IsError. The Parcel constructor and writeToParcel copy the three
 * fields in the same order.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SharedLinkResponse implements Parcelable {
    @SerializedName("Message")
    private String message;

    @SerializedName("SharedLink")
    private String sharedLink;

    @SerializedName("IsError")
    private boolean isError;

    public SharedLinkResponse() {
    }

    /**
     * Reads the two strings first and the flag last, in the order writeToParcel writes them. The
     * parcel carries no field names, so any change to one method's order must be made in the
     * other.
     */
    protected SharedLinkResponse(Parcel in) {
        message = in.readString();
        sharedLink = in.readString();
        isError = in.readByte() != 0;
    }

    public static final Creator<SharedLinkResponse> CREATOR = new Creator<SharedLinkResponse>() {
        @Override
        public SharedLinkResponse createFromParcel(Parcel in) {
            return new SharedLinkResponse(in);
        }

        @Override
        public SharedLinkResponse[] newArray(int size) {
            return new SharedLinkResponse[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSharedLink() {
        return sharedLink;
    }

    public void setSharedLink(String sharedLink) {
        this.sharedLink = sharedLink;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(message);
        parcel.writeString(sharedLink);
        // The boolean is written as 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte((byte) (isError ? 1 : 0));
    }
}
