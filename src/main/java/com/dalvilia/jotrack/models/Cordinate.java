/*
 * A point read from the JSON keys "Lat" and "Lon" and passed in a Parcel. The Parcel constructor
 * must read lat then lon, the same order writeToParcel writes them, because a Parcel returns
 * values in write order.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One point of a track replay or trip.
 */
public class Cordinate implements Parcelable {

    @SerializedName("Lat")
    public double lat;
    @SerializedName("Lon")
    public double lon;

    protected Cordinate(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
    }

    public static final Creator<Cordinate> CREATOR = new Creator<Cordinate>() {
        @Override
        public Cordinate createFromParcel(Parcel in) {
            return new Cordinate(in);
        }

        @Override
        public Cordinate[] newArray(int size) {
            return new Cordinate[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }
}
