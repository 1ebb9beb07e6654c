package com.dalvilia.jotrack.models;

import com.google.gson.annotations.SerializedName;

/**
 * Last known position of one vehicle; also sent as JSON to the map page.
 */
public class LocationResponse {

    @SerializedName("Lat")
    public double lat;
    @SerializedName("Lon")
    public double lon;
    @SerializedName("Speed")
    public int speed;
    @SerializedName("LastUpdate")
    public String lastUpdate;

    public LocationResponse() {
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
