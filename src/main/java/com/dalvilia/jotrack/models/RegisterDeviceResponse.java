/*
 * Carries the reply to a device registration call. Gson fills isError and result from the JSON
 * keys of the same names. The Parcel constructor and writeToParcel copy both fields in the same
 * order.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegisterDeviceResponse implements Parcelable {

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("result")
    private String result;

    protected RegisterDeviceResponse(Parcel in) {
        // The flag is stored as a single byte; any nonzero byte reads as true, and writeToParcel
        // writes 1 for true and 0 for false.
        isError = in.readByte() != 0;
        result = in.readString();
    }

    public static final Creator<RegisterDeviceResponse> CREATOR = new Creator<RegisterDeviceResponse>() {
        @Override
        public RegisterDeviceResponse createFromParcel(Parcel in) {
            return new RegisterDeviceResponse(in);
        }

        @Override
        public RegisterDeviceResponse[] newArray(int size) {
            return new RegisterDeviceResponse[size];
        }
    };

    public RegisterDeviceResponse() {

    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isError ? 1 : 0));
        parcel.writeString(result);
    }
}
