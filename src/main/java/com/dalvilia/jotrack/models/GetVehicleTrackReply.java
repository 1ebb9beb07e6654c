/*
 * Holds a vehicle track summary (mileage, driven time, trip count, coordinate list and trip list)
 * that Gson fills from the JSON keys named in @SerializedName, and carries it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must read and write the
 * same fields in the same order, because a Parcel has no field names and is read back by position.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVehicleTrackReply implements Parcelable {
  @SerializedName("TotalMileage")
  public double totalMileage;
  @SerializedName("TotalDrivenTime")
  public String totalDrivenTime;
  /**
   * Declared as Object, so Gson fills it with whatever the JSON value is, such as a String, a
   * Double, a List or a map, and callers must check the runtime type before casting.
   */
  @SerializedName("Duration")
  public Object duration;
  @SerializedName("TotalTrips")
  public int totalTrips;
  /**
   * Gson matches the key text literally, so "Cordinates" must stay exactly as the JSON sends it,
   * whatever the Java field is called.
   */
  @SerializedName("Cordinates")
  public List<Cordinate> cordinates = null;
  @SerializedName("Trips")
  public List<Trip> trips = null;

  public GetVehicleTrackReply() {
  }

  /**
   * Reads in the order writeToParcel writes: double, String, int, then the two typed lists. A
   * field added to one method must be added at the same position in the other.
   */
  protected GetVehicleTrackReply(Parcel in) {
    totalMileage = in.readDouble();
    totalDrivenTime = in.readString();
    totalTrips = in.readInt();
    // Each element is rebuilt through Cordinate.CREATOR; a list written as null comes back null,
    // not empty.
    cordinates = in.createTypedArrayList(Cordinate.CREATOR);
    trips = in.createTypedArrayList(Trip.CREATOR);
  }

  public static final Creator<GetVehicleTrackReply> CREATOR = new Creator<GetVehicleTrackReply>() {
    @Override
    public GetVehicleTrackReply createFromParcel(Parcel in) {
      return new GetVehicleTrackReply(in);
    }

    @Override
    public GetVehicleTrackReply[] newArray(int size) {
      return new GetVehicleTrackReply[size];
    }
  };

  public double getTotalMileage() {
    return totalMileage;
  }

  public void setTotalMileage(double totalMileage) {
    this.totalMileage = totalMileage;
  }

  public String getTotalDrivenTime() {
    return totalDrivenTime;
  }

  public void setTotalDrivenTime(String totalDrivenTime) {
    this.totalDrivenTime = totalDrivenTime;
  }

  public Object getDuration() {
    return duration;
  }

  public void setDuration(Object duration) {
    this.duration = duration;
  }

  public int getTotalTrips() {
    return totalTrips;
  }

  public void setTotalTrips(int totalTrips) {
    this.totalTrips = totalTrips;
  }

  public List<Cordinate> getCordinates() {
    return cordinates;
  }

  public void setCordinates(List<Cordinate> cordinates) {
    this.cordinates = cordinates;
  }

  public List<Trip> getTrips() {
    return trips;
  }

  public void setTrips(List<Trip> trips) {
    this.trips = trips;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(totalMileage);
    dest.writeString(totalDrivenTime);
    dest.writeInt(totalTrips);
    // writeTypedList writes each element through its own writeToParcel, so Cordinate and Trip must
    // themselves be Parcelable.
    dest.writeTypedList(cordinates);
    dest.writeTypedList(trips);
  }
}
