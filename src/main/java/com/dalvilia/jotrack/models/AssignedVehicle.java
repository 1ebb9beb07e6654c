/*
 * Holds one vehicle record whose fields Gson maps from JSON keys, plus a local selection flag, and
 * passes it between Android components as a Parcelable. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must change together. Equality and
 * hashing rest on iD alone, so records with the same iD count as one in sets and maps.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AssignedVehicle implements Parcelable {

    @SerializedName("ID")
    public int iD;
    @SerializedName("StrTEID")
    public String strTEID;
    @SerializedName("PlateNumber")
    public String plateNumber;
    @SerializedName("DriverName")
    public String driverName;
    @SerializedName("GroupName")
    public String groupName;
    @SerializedName("VehicleGroupID")
    public int vehicleGroupID;

    /**
     * Has no SerializedName, so Gson keys it by its field name. It travels through parcels as a
     * single byte.
     */
    public boolean isSelected;

    /**
     * Only parcel-based construction is declared here. Reads must follow writeToParcel's sequence:
     * an int, four strings, an int, then a byte.
     */
    protected AssignedVehicle(Parcel in) {
        iD = in.readInt();
        strTEID = in.readString();
        plateNumber = in.readString();
        driverName = in.readString();
        groupName = in.readString();
        vehicleGroupID = in.readInt();
        isSelected = in.readByte() != 0;
    }

    /**
     * The Android framework uses this public static CREATOR to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<AssignedVehicle> CREATOR = new Creator<AssignedVehicle>() {
        @Override
        public AssignedVehicle createFromParcel(Parcel in) {
            return new AssignedVehicle(in);
        }

        @Override
        public AssignedVehicle[] newArray(int size) {
            return new AssignedVehicle[size];
        }
    };

    public int getiD() {
        return iD;
    }

    public void setiD(int iD) {
        this.iD = iD;
    }

    public String getStrTEID() {
        return strTEID;
    }

    public void setStrTEID(String strTEID) {
        this.strTEID = strTEID;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getVehicleGroupID() {
        return vehicleGroupID;
    }

    public void setVehicleGroupID(int vehicleGroupID) {
        this.vehicleGroupID = vehicleGroupID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iD);
        dest.writeString(strTEID);
        dest.writeString(plateNumber);
        dest.writeString(driverName);
        dest.writeString(groupName);
        dest.writeInt(vehicleGroupID);
        // Written as 1 or 0. The constructor treats any nonzero byte as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Compares only iD and ignores names, plate, group and selection, so a selected and an
     * unselected copy of the same vehicle are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return this.iD == ((AssignedVehicle)obj).getiD();
    }

    /**
     * Returns iD so that objects equal under equals share a hash code.
     */
    @Override
    public int hashCode() {
        return iD;
    }
}
