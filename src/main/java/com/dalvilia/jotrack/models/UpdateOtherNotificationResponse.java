/*
 * Holds the "error" and "error_description" strings from a JSON reply and parcels them as two
 * strings. The fields are private, but Gson still fills them by reflection, and callers reach them
 * through the getters.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateOtherNotificationResponse implements Parcelable {
    @SerializedName("error")
    private String error;
    @SerializedName("error_description")
    private String errorDescription;

    public UpdateOtherNotificationResponse() {
    }

    /**
     * The read order, error then errorDescription, must match writeToParcel. The position of
     * writeToParcel in the source does not matter; only the sequence of calls inside it does.
     */
    protected UpdateOtherNotificationResponse(Parcel in) {
        error = in.readString();
        errorDescription = in.readString();
    }

    /**
     * Both values are written with writeString, so null values survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeString(errorDescription);
    }

    public static final Creator<UpdateOtherNotificationResponse> CREATOR = new Creator<UpdateOtherNotificationResponse>() {
        @Override
        public UpdateOtherNotificationResponse createFromParcel(Parcel in) {
            return new UpdateOtherNotificationResponse(in);
        }

        @Override
        public UpdateOtherNotificationResponse[] newArray(int size) {
            return new UpdateOtherNotificationResponse[size];
        }
    };

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
