/*
 * Holds an error body with the keys error and error_description, which Gson maps, and makes it
 * Parcelable so it can travel between Android components. The parcel constructor reads the two
 * strings in the same order that writeToParcel writes them.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExportingTripReportsErrorResponse implements Parcelable {

    /**
     * The annotation ties the JSON key error_description to the camel-case field name.
     */
    @SerializedName("error")
    public String error;
    @SerializedName("error_description")
    public String errorDescription;

    /**
     * Reads error, then errorDescription. A null written by writeString comes back as null.
     */
    protected ExportingTripReportsErrorResponse(Parcel in) {
        error = in.readString();
        errorDescription = in.readString();
    }

    /**
     * No-argument constructor that leaves both strings null until they are set.
     */
    public ExportingTripReportsErrorResponse() {

    }

    public static final Creator<ExportingTripReportsErrorResponse> CREATOR = new Creator<ExportingTripReportsErrorResponse>() {
        @Override
        public ExportingTripReportsErrorResponse createFromParcel(Parcel in) {
            return new ExportingTripReportsErrorResponse(in);
        }

        @Override
        public ExportingTripReportsErrorResponse[] newArray(int size) {
            return new ExportingTripReportsErrorResponse[size];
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the parcel constructor.
        dest.writeString(error);
        dest.writeString(errorDescription);
    }
}
