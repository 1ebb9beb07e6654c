/*
 * Holds the details of a single notification event: driver and plate, message and type, start and
 * end times, duration and distance, a fence name, and start and end addresses with links and
 * coordinates. Every field is a String, so any numeric or time value arrives as text and must be
 * parsed by the caller. There is no public no-argument constructor; instances come from Gson or
 * from the protected Parcel constructor. The seventeen values are written and read in one shared
 * order, which is the parcel format.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationDetails implements Parcelable {
  @SerializedName("DriverName")
  public String driverName;
  @SerializedName("PlateNumber")
  public String plateNumber;
  @SerializedName("Message")
  public String message;
  /**
   * The JSON keys form two groups: the unprefixed Address, Latitude and Longtitude together with
   * StartAddressHyperLink, and the End-prefixed EndAddress, EndAddressHyperLink, EndAddreLatitude
   * and EndAddreLongtitude.
   */
  @SerializedName("Address")
  public String address;
  @SerializedName("StartAddressHyperLink")
  public String startAddressHyperLink;
  @SerializedName("NotificationType")
  public String notificationType;
  @SerializedName("EventStartTime")
  public String eventStartTime;
  @SerializedName("EventEndTime")
  public String eventEndTime;
  @SerializedName("EndAddress")
  public String endAddress;
  @SerializedName("EndAddressHyperLink")
  public String endAddressHyperLink;
  /**
   * Kept as raw text exactly as the JSON sends it; no unit or format is applied here.
   */
  @SerializedName("Duration")
  public String duration;
  @SerializedName("Distance")
  public String distance;
  @SerializedName("FenceName")
  public String fenceName;
  /**
   * Both coordinates are Strings, so numeric use needs parsing, and Double.parseDouble throws
   * NumberFormatException on a null-free but non-numeric value and NullPointerException on null.
   */
  @SerializedName("Latitude")
  public String latitude;
  /**
   * Gson matches the key text literally, so "Longtitude" must stay spelled as the JSON has it;
   * changing it leaves the field null after parsing.
   */
  @SerializedName("Longtitude")
  public String longtitude;
  /**
   * Same literal-match rule as the other keys: "EndAddreLatitude" and "EndAddreLongtitude" must
   * match the JSON exactly.
   */
  @SerializedName("EndAddreLatitude")
  public String endAddreLatitude;
  @SerializedName("EndAddreLongtitude")
  public String endAddreLongtitude;

  /**
   * Only way to build an instance in code besides Gson, which can create objects without a
   * no-argument constructor; all fields are plain reads, so nothing is initialized first. Reads
   * the seventeen Strings in the order writeToParcel writes them.
   */
  protected NotificationDetails(Parcel in) {
    driverName = in.readString();
    plateNumber = in.readString();
    message = in.readString();
    address = in.readString();
    startAddressHyperLink = in.readString();
    notificationType = in.readString();
    eventStartTime = in.readString();
    eventEndTime = in.readString();
    endAddress = in.readString();
    endAddressHyperLink = in.readString();
    duration = in.readString();
    distance = in.readString();
    fenceName = in.readString();
    latitude = in.readString();
    longtitude = in.readString();
    endAddreLatitude = in.readString();
    endAddreLongtitude = in.readString();
  }

  /**
   * The framework calls createFromParcel to rebuild an instance and newArray to size arrays of it
   * when a Parcel holds several.
   */
  public static final Creator<NotificationDetails> CREATOR = new Creator<NotificationDetails>() {
    @Override
    public NotificationDetails createFromParcel(Parcel in) {
      return new NotificationDetails(in);
    }

    @Override
    public NotificationDetails[] newArray(int size) {
      return new NotificationDetails[size];
    }
  };

  public String getDriverName() {
    return driverName;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public String getPlateNumber() {
    return plateNumber;
  }

  public void setPlateNumber(String plateNumber) {
    this.plateNumber = plateNumber;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getStartAddressHyperLink() {
    return startAddressHyperLink;
  }

  public void setStartAddressHyperLink(String startAddressHyperLink) {
    this.startAddressHyperLink = startAddressHyperLink;
  }

  public String getNotificationType() {
    return notificationType;
  }

  public void setNotificationType(String notificationType) {
    this.notificationType = notificationType;
  }

  public String getEventStartTime() {
    return eventStartTime;
  }

  public void setEventStartTime(String eventStartTime) {
    this.eventStartTime = eventStartTime;
  }

  public String getEventEndTime() {
    return eventEndTime;
  }

  public void setEventEndTime(String eventEndTime) {
    this.eventEndTime = eventEndTime;
  }

  public String getEndAddress() {
    return endAddress;
  }

  public void setEndAddress(String endAddress) {
    this.endAddress = endAddress;
  }

  public String getEndAddressHyperLink() {
    return endAddressHyperLink;
  }

  public void setEndAddressHyperLink(String endAddressHyperLink) {
    this.endAddressHyperLink = endAddressHyperLink;
  }

  public String getDuration() {
    return duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public String getDistance() {
    return distance;
  }

  public void setDistance(String distance) {
    this.distance = distance;
  }

  public String getFenceName() {
    return fenceName;
  }

  public void setFenceName(String fenceName) {
    this.fenceName = fenceName;
  }

  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public String getLongtitude() {
    return longtitude;
  }

  public void setLongtitude(String longtitude) {
    this.longtitude = longtitude;
  }

  public String getEndAddreLatitude() {
    return endAddreLatitude;
  }

  public void setEndAddreLatitude(String endAddreLatitude) {
    this.endAddreLatitude = endAddreLatitude;
  }

  public String getEndAddreLongtitude() {
    return endAddreLongtitude;
  }

  public void setEndAddreLongtitude(String endAddreLongtitude) {
    this.endAddreLongtitude = endAddreLongtitude;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * All values are Strings, so a swap of two lines here still compiles and runs but silently
   * exchanges those two fields after a round trip; keep it aligned with the constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(driverName);
    dest.writeString(plateNumber);
    dest.writeString(message);
    dest.writeString(address);
    dest.writeString(startAddressHyperLink);
    dest.writeString(notificationType);
    dest.writeString(eventStartTime);
    dest.writeString(eventEndTime);
    dest.writeString(endAddress);
    dest.writeString(endAddressHyperLink);
    dest.writeString(duration);
    dest.writeString(distance);
    dest.writeString(fenceName);
    dest.writeString(latitude);
    dest.writeString(longtitude);
    dest.writeString(endAddreLatitude);
    dest.writeString(endAddreLongtitude);
  }
}
