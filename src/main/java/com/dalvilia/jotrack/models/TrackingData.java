/*
 * Holds one tracking sample for a terminal: alarm state, speed, temperature, time, GPS and GSM
 * signal and heading. Gson maps these from capitalised JSON keys, and nCarState has no annotation.
 * The Parcel constructor and writeToParcel copy all nine fields in the same order, and CREATOR
 * rebuilds instances through that constructor. The fields are public and are also reachable
 * through getters and setters.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TrackingData implements Parcelable {
    @SerializedName("TerminalId")
    public String terminalId;
    @SerializedName("AlarmState")
    public int alarmState;
    @SerializedName("Speed")
    public int speed;
    @SerializedName("Temperature")
    public int temperature;
    @SerializedName("Time")
    public int time;
    @SerializedName("GPSSignal")
    public int gPSSignal;
    @SerializedName("GSMSignal")
    public int gSMSignal;
    @SerializedName("Heading")
    public int heading;

    public int nCarState;

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public int getAlarmState() {
        return alarmState;
    }

    public void setAlarmState(int alarmState) {
        this.alarmState = alarmState;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getgPSSignal() {
        return gPSSignal;
    }

    public void setgPSSignal(int gPSSignal) {
        this.gPSSignal = gPSSignal;
    }

    public int getgSMSignal() {
        return gSMSignal;
    }

    public void setgSMSignal(int gSMSignal) {
        this.gSMSignal = gSMSignal;
    }

    public int getHeading() {
        return heading;
    }

    public void setHeading(int heading) {
        this.heading = heading;
    }

    public int getnCarState() {
        return nCarState;
    }

    public void setnCarState(int nCarState) {
        this.nCarState = nCarState;
    }

    public TrackingData() {
    }

    /**
     * Every field after terminalId is an int read with readInt, so a misordered read would not
     * fail. It would quietly hand one field's value to another. A new field must go in at the same
     * position here and in writeToParcel.
     */
    protected TrackingData(Parcel in) {
        terminalId = in.readString();
        alarmState = in.readInt();
        speed = in.readInt();
        temperature = in.readInt();
        time = in.readInt();
        gPSSignal = in.readInt();
        gSMSignal = in.readInt();
        heading = in.readInt();
        nCarState = in.readInt();
    }

    /**
     * The string terminalId comes first and the eight ints follow, in the exact order the Parcel
     * constructor reads them. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(terminalId);
        dest.writeInt(alarmState);
        dest.writeInt(speed);
        dest.writeInt(temperature);
        dest.writeInt(time);
        dest.writeInt(gPSSignal);
        dest.writeInt(gSMSignal);
        dest.writeInt(heading);
        dest.writeInt(nCarState);
    }

    /**
     * 0 means the parcel carries no file descriptors; every field is a String or an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field to rebuild parcelled TrackingData. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<TrackingData> CREATOR = new Creator<TrackingData>() {
        @Override
        public TrackingData createFromParcel(Parcel in) {
            return new TrackingData(in);
        }

        @Override
        public TrackingData[] newArray(int size) {
            return new TrackingData[size];
        }
    };
}
