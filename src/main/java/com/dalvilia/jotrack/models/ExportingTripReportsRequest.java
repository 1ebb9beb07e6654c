/*
 * Collects the parameters for exporting a trip report, mapped to JSON keys by Gson so they can be
 * serialized as a request body. It is Parcelable so a filled-in request can be passed between
 * Android components. Dates, times, prices, speeds and consumption are kept as strings with no
 * parsing here, while paging, file type, report type and driving time are ints. The parcel
 * constructor reads every field in the same order writeToParcel writes them, so a new field must
 * go in the same position on both sides.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExportingTripReportsRequest implements Parcelable {

    @SerializedName("EndDate")
    public String endDate;
    /**
     * A primitive boolean, so an unset value serializes as false. It is parcelled as one byte.
     */
    @SerializedName("IsWithAddParam")
    public boolean isWithAddParam;
    @SerializedName("StartDate")
    public String startDate;
    @SerializedName("Year")
    public String year;
    /**
     * Primitive ints default to 0 when never set, and Gson sends that 0 instead of leaving the key
     * out.
     */
    @SerializedName("StartPage")
    public int startPage;
    @SerializedName("PageSize")
    public int pageSize;
    /**
     * An int code, passed through as given. No mapping from a format happens in this class.
     */
    @SerializedName("FileType")
    public int fileType;
    @SerializedName("StrTEID")
    public String strTEID;
    @SerializedName("StrUserName")
    public String strUserName;
    @SerializedName("StartWorkTime")
    public String startWorkTime;
    @SerializedName("EndWorkTime")
    public String endWorkTime;
    @SerializedName("Day")
    public String day;
    @SerializedName("DrivingTime")
    public int drivingTime;
    /**
     * A free-form string, sent exactly as set.
     */
    @SerializedName("SortOrder")
    public String sortOrder;
    @SerializedName("ReportType")
    public int reportType;
    @SerializedName("FuelPrice")
    public String fuelPrice;
    @SerializedName("EndPage")
    public int endPage;
    @SerializedName("Month")
    public String month;
    @SerializedName("MinSpeed")
    public String minSpeed;
    @SerializedName("FuelConsumption")
    public String fuelConsumption;
    @SerializedName("Hour")
    public String hour;
    /**
     * The field name differs in case from the JSON key IsHtmlWebview; the annotation decides the
     * key that is sent. It is an int, not a boolean, so it goes out as a number.
     */
    @SerializedName("IsHtmlWebview")
    public int isHtmlWebView;

    public int getIsHtmlWebView() {
        return isHtmlWebView;
    }

    public void setIsHtmlWebView(int isHtmlWebView) {
        this.isHtmlWebView = isHtmlWebView;
    }

    /**
     * No-argument constructor that starts with null strings, false and zeros, ready to be filled
     * through setters before sending.
     */
    public ExportingTripReportsRequest() {

    }

    /**
     * Reads field for field in writeToParcel's order. Reading a string where an int was written
     * would misalign everything after it.
     */
    protected ExportingTripReportsRequest(Parcel in) {
        endDate = in.readString();
        // Any nonzero byte yields true, which matches the 1 or 0 that is written.
        isWithAddParam = in.readByte() != 0;
        startDate = in.readString();
        year = in.readString();
        startPage = in.readInt();
        pageSize = in.readInt();
        fileType = in.readInt();
        strTEID = in.readString();
        strUserName = in.readString();
        startWorkTime = in.readString();
        endWorkTime = in.readString();
        day = in.readString();
        drivingTime = in.readInt();
        sortOrder = in.readString();
        reportType = in.readInt();
        fuelPrice = in.readString();
        endPage = in.readInt();
        month = in.readString();
        minSpeed = in.readString();
        fuelConsumption = in.readString();
        hour = in.readString();
        // Read last, matching the order used in writeToParcel
        isHtmlWebView = in.readInt();
    }

    /**
     * The Android framework uses this CREATOR to rebuild requests and arrays of requests from a
     * Parcel.
     */
    public static final Creator<ExportingTripReportsRequest> CREATOR = new Creator<ExportingTripReportsRequest>() {
        @Override
        public ExportingTripReportsRequest createFromParcel(Parcel in) {
            return new ExportingTripReportsRequest(in);
        }

        @Override
        public ExportingTripReportsRequest[] newArray(int size) {
            return new ExportingTripReportsRequest[size];
        }
    };

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isWithAddParam() {
        return isWithAddParam;
    }

    public void setWithAddParam(boolean withAddParam) {
        isWithAddParam = withAddParam;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getStartPage() {
        return startPage;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getStrTEID() {
        return strTEID;
    }

    public void setStrTEID(String strTEID) {
        this.strTEID = strTEID;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
    }

    public String getStartWorkTime() {
        return startWorkTime;
    }

    public void setStartWorkTime(String startWorkTime) {
        this.startWorkTime = startWorkTime;
    }

    public String getEndWorkTime() {
        return endWorkTime;
    }

    public void setEndWorkTime(String endWorkTime) {
        this.endWorkTime = endWorkTime;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getDrivingTime() {
        return drivingTime;
    }

    public void setDrivingTime(int drivingTime) {
        this.drivingTime = drivingTime;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getFuelPrice() {
        return fuelPrice;
    }

    public void setFuelPrice(String fuelPrice) {
        this.fuelPrice = fuelPrice;
    }

    public int getEndPage() {
        return endPage;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(String minSpeed) {
        this.minSpeed = minSpeed;
    }

    public String getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(String fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endDate);
        // Packs the boolean as byte 1 or 0.
        dest.writeByte((byte) (isWithAddParam ? 1 : 0));
        dest.writeString(startDate);
        dest.writeString(year);
        dest.writeInt(startPage);
        dest.writeInt(pageSize);
        dest.writeInt(fileType);
        dest.writeString(strTEID);
        dest.writeString(strUserName);
        dest.writeString(startWorkTime);
        dest.writeString(endWorkTime);
        dest.writeString(day);
        dest.writeInt(drivingTime);
        dest.writeString(sortOrder);
        dest.writeInt(reportType);
        dest.writeString(fuelPrice);
        dest.writeInt(endPage);
        dest.writeString(month);
        dest.writeString(minSpeed);
        dest.writeString(fuelConsumption);
        dest.writeString(hour);
        // Written last, after hour, to line up with the constructor's final read.
        dest.writeInt(isHtmlWebView);
    }
}
