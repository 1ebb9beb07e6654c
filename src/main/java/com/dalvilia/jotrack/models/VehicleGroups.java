/*
 * Describes a vehicle group by its id, name, list of AssignedVehicle entries and a vehicle count,
 * all filled from JSON by Gson. It also has an isSelectAll flag that carries no @SerializedName.
 * writeToParcel and the Parcel constructor handle the five fields in one fixed order, and the
 * nested list goes through AssignedVehicle's own CREATOR.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleGroups implements Parcelable {


    public VehicleGroups() {
    }

    @SerializedName("ID")
    public int iD;
    @SerializedName("Name")
    public String name;
    @SerializedName("AssignedVehicles")
    public List<AssignedVehicle> assignedVehicles;
    /**
     * vehiclesCount is taken as received and never computed from assignedVehicles, so the two
     * values can differ.
     */
    @SerializedName("VehiclesCount")
    public int vehiclesCount;
    public boolean isSelectAll;

    protected VehicleGroups(Parcel in) {
        iD = in.readInt();
        name = in.readString();
        // The list is rebuilt with AssignedVehicle.CREATOR, matching writeTypedList on the write
        // side. A null list is written as length -1 and read back as null, and an empty list comes
        // back empty.
        assignedVehicles = in.createTypedArrayList(AssignedVehicle.CREATOR);
        vehiclesCount = in.readInt();
        isSelectAll = in.readByte() != 0;
    }

    public static final Creator<VehicleGroups> CREATOR = new Creator<VehicleGroups>() {
        @Override
        public VehicleGroups createFromParcel(Parcel in) {
            return new VehicleGroups(in);
        }

        @Override
        public VehicleGroups[] newArray(int size) {
            return new VehicleGroups[size];
        }
    };

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public int getiD() {
        return iD;
    }

    public void setiD(int iD) {
        this.iD = iD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AssignedVehicle> getAssignedVehicles() {
        return assignedVehicles;
    }

    public void setAssignedVehicles(List<AssignedVehicle> assignedVehicles) {
        this.assignedVehicles = assignedVehicles;
    }

    public int getVehiclesCount() {
        return vehiclesCount;
    }

    public void setVehiclesCount(int vehiclesCount) {
        this.vehiclesCount = vehiclesCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iD);
        dest.writeString(name);
        dest.writeTypedList(assignedVehicles);
        dest.writeInt(vehiclesCount);
        // The boolean is stored as the byte 1 or 0, and the constructor decodes any nonzero byte
        // as true.
        dest.writeByte((byte) (isSelectAll ? 1 : 0));
    }
}
