/*
 * Carries a tracked vehicle's live status, which Gson deserializes from JSON keys such as Lat,
 * Speed and SOS, and passes it between Android components as a Parcelable. Most fields are boxed
 * types, so a missing JSON value stays null. The parcel format keeps that distinction: each
 * nullable number gets a presence byte before its value, and each nullable boolean is packed into
 * one byte with three states. The parcel constructor must read in exactly the same order and
 * encoding that writeToParcel writes, or every later field shifts.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Driver implements Parcelable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("SIMNumber")
    private String sIMNumber;
    @SerializedName("GroupName")
    private String groupName;
    @SerializedName("OwnerName")
    private String ownerName;
    @SerializedName("OwnerNumber")
    private String ownerNumber;
    @SerializedName("DriverName")
    private String driverName;
    @SerializedName("DriverNumber")
    private String driverNumber;
    /**
     * Boxed Boolean, so an absent value stays null instead of defaulting to false.
     */
    @SerializedName("Engine")
    private Boolean engine;
    @SerializedName("Lat")
    private Double lat;
    @SerializedName("Lon")
    private Double lon;
    @SerializedName("LastUpdate")
    private String lastUpdate;
    @SerializedName("Speed")
    private String speed;
    @SerializedName("GSM")
    private String gSM;
    @SerializedName("GPS")
    private String gPS;
    @SerializedName("Mileage")
    private Integer mileage;
    @SerializedName("Overspeed")
    private Boolean overspeed;
    @SerializedName("Door")
    private Boolean door;
    @SerializedName("MainPower")
    private Boolean mainPower;
    @SerializedName("SOS")
    private Boolean sOS;
    @SerializedName("nCarState")
    private Integer nCarState;
    @SerializedName("StrCarStatus")
    private String strCarStatus;
    @SerializedName("EnumCarStatus")
    private Integer enumCarStatus;

    /**
     * Mirrors writeToParcel. Each read consumes exactly the bytes the matching write produced, so
     * reordering either side corrupts all the fields that follow.
     */
    protected Driver(Parcel in) {
        id = in.readString();
        name = in.readString();
        sIMNumber = in.readString();
        groupName = in.readString();
        ownerName = in.readString();
        ownerNumber = in.readString();
        driverName = in.readString();
        driverNumber = in.readString();
        byte tmpEngine = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value (2 as
        // written) gives false.
        engine = tmpEngine == 0 ? null : tmpEngine == 1;
        // Presence byte: 0 means null was written and no double follows, so nothing more is read
        // for lat.
        if (in.readByte() == 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
        if (in.readByte() == 0) {
            lon = null;
        } else {
            lon = in.readDouble();
        }
        lastUpdate = in.readString();
        speed = in.readString();
        gSM = in.readString();
        gPS = in.readString();
        if (in.readByte() == 0) {
            mileage = null;
        } else {
            mileage = in.readInt();
        }
        byte tmpOverspeed = in.readByte();
        overspeed = tmpOverspeed == 0 ? null : tmpOverspeed == 1;
        byte tmpDoor = in.readByte();
        door = tmpDoor == 0 ? null : tmpDoor == 1;
        byte tmpMainPower = in.readByte();
        mainPower = tmpMainPower == 0 ? null : tmpMainPower == 1;
        byte tmpSOS = in.readByte();
        sOS = tmpSOS == 0 ? null : tmpSOS == 1;
        if (in.readByte() == 0) {
            nCarState = null;
        } else {
            nCarState = in.readInt();
        }
        strCarStatus = in.readString();
        if (in.readByte() == 0) {
            enumCarStatus = null;
        } else {
            enumCarStatus = in.readInt();
        }
    }

    /**
     * No-argument constructor that leaves every field null. Gson can use it, or code can fill the
     * fields through setters.
     */
    public Driver() {

    }

    /**
     * The Android framework uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getsIMNumber() {
        return sIMNumber;
    }

    public void setsIMNumber(String sIMNumber) {
        this.sIMNumber = sIMNumber;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerNumber() {
        return ownerNumber;
    }

    public void setOwnerNumber(String ownerNumber) {
        this.ownerNumber = ownerNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public Boolean getEngine() {
        return engine;
    }

    public void setEngine(Boolean engine) {
        this.engine = engine;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getgSM() {
        return gSM;
    }

    public void setgSM(String gSM) {
        this.gSM = gSM;
    }

    public String getgPS() {
        return gPS;
    }

    public void setgPS(String gPS) {
        this.gPS = gPS;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public Boolean getOverspeed() {
        return overspeed;
    }

    public void setOverspeed(Boolean overspeed) {
        this.overspeed = overspeed;
    }

    public Boolean getDoor() {
        return door;
    }

    public void setDoor(Boolean door) {
        this.door = door;
    }

    public Boolean getMainPower() {
        return mainPower;
    }

    public void setMainPower(Boolean mainPower) {
        this.mainPower = mainPower;
    }

    public Boolean getsOS() {
        return sOS;
    }

    public void setsOS(Boolean sOS) {
        this.sOS = sOS;
    }

    public Integer getnCarState() {
        return nCarState;
    }

    public void setnCarState(Integer nCarState) {
        this.nCarState = nCarState;
    }

    public String getStrCarStatus() {
        return strCarStatus;
    }

    public void setStrCarStatus(String strCarStatus) {
        this.strCarStatus = strCarStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(sIMNumber);
        dest.writeString(groupName);
        dest.writeString(ownerName);
        dest.writeString(ownerNumber);
        dest.writeString(driverName);
        dest.writeString(driverNumber);
        // Encodes the nullable flag as 0 for null, 1 for true and 2 for false. For example, engine
        // = Boolean.FALSE writes 2, which reads back as false.
        dest.writeByte((byte) (engine == null ? 0 : engine ? 1 : 2));
        // Writes the double only after a presence byte of 1. For lat = 14.5 the parcel gets 1
        // followed by 14.5; for null it gets just 0.
        if (lat == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(lat);
        }
        if (lon == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(lon);
        }
        dest.writeString(lastUpdate);
        dest.writeString(speed);
        dest.writeString(gSM);
        dest.writeString(gPS);
        // Same presence-byte scheme for the integer. Unboxing happens only in the non-null branch,
        // so a null mileage is never unboxed.
        if (mileage == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(mileage);
        }
        // The remaining flags use the same three-state byte as engine, in the order the
        // constructor reads them.
        dest.writeByte((byte) (overspeed == null ? 0 : overspeed ? 1 : 2));
        dest.writeByte((byte) (door == null ? 0 : door ? 1 : 2));
        dest.writeByte((byte) (mainPower == null ? 0 : mainPower ? 1 : 2));
        dest.writeByte((byte) (sOS == null ? 0 : sOS ? 1 : 2));
        if (nCarState == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(nCarState);
        }
        dest.writeString(strCarStatus);
        // enumCarStatus is written last, so the constructor reads it last.
        if (enumCarStatus == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(enumCarStatus);
        }
    }
}
