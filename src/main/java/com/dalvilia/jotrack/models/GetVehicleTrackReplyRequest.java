/*
 * Holds the parameters of a vehicle track query: date range, date parts, paging, sorting and user
 * and unit identifiers, all as public fields with getters and setters. Only strUserName has an
 * explicit JSON key; the other fields are named by the Gson field naming policy, which by default
 * uses the Java name unchanged. The Parcel constructor and writeToParcel share one fixed order of
 * fifteen values, and that order, not the declaration order, defines the parcel format.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetVehicleTrackReplyRequest implements Parcelable {
  public String calculationFactor;
  public String sortOrder;
  public String sortBy;
  public String startDate;
  public int hour;
  /**
   * The only field with a fixed JSON key, so it serializes as "StrUserName" even if the Java field
   * is renamed, while renaming any other field changes its JSON key.
   */
  @SerializedName("StrUserName")
  public String strUserName;
  public int month;
  /**
   * A String, unlike the int pageSize, so it goes into JSON as a string and not as a number.
   */
  public String page;
  public int drivingTime;
  public int day;
  public int year;
  public int pageSize;
  public String strTEID;
  public String endDate;
  public int ignoreIdlingTime;

  public GetVehicleTrackReplyRequest() {
  }

  /**
   * Order is calculationFactor, sortOrder, sortBy, startDate, hour, month, page, drivingTime, day,
   * year, pageSize, strTEID, endDate, strUserName, ignoreIdlingTime. Reading a String where an int
   * was written shifts every later value.
   */
  protected GetVehicleTrackReplyRequest(Parcel in) {
    calculationFactor = in.readString();
    sortOrder = in.readString();
    sortBy = in.readString();
    startDate = in.readString();
    hour = in.readInt();
    month = in.readInt();
    page = in.readString();
    drivingTime = in.readInt();
    day = in.readInt();
    year = in.readInt();
    pageSize = in.readInt();
    strTEID = in.readString();
    endDate = in.readString();
    // Read second to last even though it is declared after hour, matching its position in
    // writeToParcel.
    strUserName = in.readString();
    ignoreIdlingTime = in.readInt();
  }

  public static final Creator<GetVehicleTrackReplyRequest> CREATOR = new Creator<GetVehicleTrackReplyRequest>() {
    @Override
    public GetVehicleTrackReplyRequest createFromParcel(Parcel in) {
      return new GetVehicleTrackReplyRequest(in);
    }

    @Override
    public GetVehicleTrackReplyRequest[] newArray(int size) {
      return new GetVehicleTrackReplyRequest[size];
    }
  };

  public String getCalculationFactor() {
    return calculationFactor;
  }

  public void setCalculationFactor(String calculationFactor) {
    this.calculationFactor = calculationFactor;
  }

  public String getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(String sortOrder) {
    this.sortOrder = sortOrder;
  }

  public String getSortBy() {
    return sortBy;
  }

  public void setSortBy(String sortBy) {
    this.sortBy = sortBy;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public int getHour() {
    return hour;
  }

  public void setHour(int hour) {
    this.hour = hour;
  }

  public int getMonth() {
    return month;
  }

  public void setMonth(int month) {
    this.month = month;
  }

  public String getPage() {
    return page;
  }

  public void setPage(String page) {
    this.page = page;
  }

  public int getDrivingTime() {
    return drivingTime;
  }

  public void setDrivingTime(int drivingTime) {
    this.drivingTime = drivingTime;
  }

  public int getDay() {
    return day;
  }

  public void setDay(int day) {
    this.day = day;
  }

  public int getYear() {
    return year;
  }

  public void setYear(int year) {
    this.year = year;
  }

  public int getPageSize() {
    return pageSize;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public String getStrTEID() {
    return strTEID;
  }

  public void setStrTEID(String strTEID) {
    this.strTEID = strTEID;
  }

  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public String getStrUserName() {
    return strUserName;
  }

  public void setStrUserName(String strUserName) {
    this.strUserName = strUserName;
  }

  public int getIgnoreIdlingTime() {
    return ignoreIdlingTime;
  }

  public void setIgnoreIdlingTime(int ignoreIdlingTime) {
    this.ignoreIdlingTime = ignoreIdlingTime;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Must mirror the constructor's read order exactly; the int fields need no null handling, while
   * each String may be written as null and read back as null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(calculationFactor);
    dest.writeString(sortOrder);
    dest.writeString(sortBy);
    dest.writeString(startDate);
    dest.writeInt(hour);
    dest.writeInt(month);
    dest.writeString(page);
    dest.writeInt(drivingTime);
    dest.writeInt(day);
    dest.writeInt(year);
    dest.writeInt(pageSize);
    dest.writeString(strTEID);
    dest.writeString(endDate);
    dest.writeString(strUserName);
    dest.writeInt(ignoreIdlingTime);
  }
}
