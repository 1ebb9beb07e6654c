/*
 * Carries an error code and description parsed from the JSON keys "error" and "error_description".
 * It can also be parceled so it can travel in an Intent or Bundle; both values are plain strings,
 * written and read in the same order.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TurnOffOnErrorResponse implements Parcelable {
    @SerializedName("error")
    public String error;
    @SerializedName("error_description")
    public String errorDescription;

    /**
     * Reads error first and then errorDescription, mirroring writeToParcel. A null string written
     * there comes back as null.
     */
    protected TurnOffOnErrorResponse(Parcel in) {
        error = in.readString();
        errorDescription = in.readString();
    }

    public TurnOffOnErrorResponse() {
    }

    public static final Creator<TurnOffOnErrorResponse> CREATOR = new Creator<TurnOffOnErrorResponse>() {
        @Override
        public TurnOffOnErrorResponse createFromParcel(Parcel in) {
            return new TurnOffOnErrorResponse(in);
        }

        @Override
        public TurnOffOnErrorResponse[] newArray(int size) {
            return new TurnOffOnErrorResponse[size];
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

    /**
     * If the order of these two writes changes, the constructor would swap the two values on the
     * way back in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeString(errorDescription);
    }
}
