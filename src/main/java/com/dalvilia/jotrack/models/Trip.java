/*
 * Holds one trip record that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. Annotated fields take their values from the named JSON keys. Fields without an
 * annotation are matched by their own name under Gson's default naming. writeToParcel writes the
 * fields in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back
 * in exactly that sequence, including the nested coordinate and tracking-data lists. Per-trip
 * values and summary values sit side by side in the same object, and the getters and setters read
 * and write the public fields directly.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Trip implements Parcelable {
    @SerializedName("StartId")
    public int startId;
    @SerializedName("EndId")
    public int endId;
    @SerializedName("PageCounts")
    public int pageCounts;
    /**
     * The JSON key is spelled "Cordinates", and Gson matches it exactly, so changing the
     * annotation value would leave this list unfilled. Starting at null means a response without
     * the key leaves the list null, so callers must null-check before iterating.
     */
    @SerializedName("Cordinates")
    public List<Cordinate> cordinates = null;
    /**
     * Like cordinates, this stays null when the key is absent from the JSON. A null list also
     * survives a parcel round trip as null.
     */
    @SerializedName("TrackingData")
    public List<TrackingData> trackingData = null;
    /**
     * There is no annotation here, so under default naming Gson only fills this field from a JSON
     * key spelled exactly "rownumber". The same holds for every other unannotated field in this
     * class.
     */
    public int rownumber;
    public String strCarNum;
    /**
     * Start_Time and TripStartTime are separate JSON keys that fill separate fields. Both are kept
     * as raw strings; nothing here parses them or keeps them consistent with each other.
     */
    @SerializedName("Start_Time")
    public String start_Time;
    public String startAddressing;
    @SerializedName("End_Time")
    public String end_Time;
    public String endAddressing;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value. A number becomes a
     * Double, text becomes a String, an object becomes a map, and an array becomes a list, so
     * callers must check the type before casting.
     */
    @SerializedName("DrivingTime")
    public Object drivingTime;
    public double runningMileage;
    @SerializedName("TimeToNextTrip")
    public String timeToNextTrip;
    public int averageSpeed;
    public int maxSpeed;
    /**
     * These three counters are plain ints filled from unannotated JSON keys of the same name.
     * Nothing in this class relates them to maxSpeed or averageSpeed.
     */
    public int speedSixtyNinetyCount;
    public int speedNinetyHandredThirty;
    public int speedOverHandredThirty;
    public int locateNumber;
    public double startMileage;
    public double endMileage;
    @SerializedName("TripStartTime")
    public String tripStartTime;
    @SerializedName("TripEndTime")
    public String tripEndTime;
    @SerializedName("TripDuration")
    public String tripDuration;
    /**
     * This value is filled independently of the tripDuration string. Neither one is computed from
     * the other in this class, so they can disagree if the source data does.
     */
    @SerializedName("TripDurationSeconds")
    public int tripDurationSeconds;
    /**
     * Coordinates are stored as strings, unlike the double mileage fields. A caller that needs
     * numbers must parse them, for example with Double.parseDouble, and handle null or malformed
     * text.
     */
    public String startLon;
    public String endLon;
    public String startLat;
    public String endLat;
    public int maxSpeedSummary;
    /**
     * Summary values arrive in the same object as the per-trip fields. When they are absent from
     * the JSON, they keep Java defaults: 0 for numbers and null for strings.
     */
    public double totalrunningMileageSummary;
    public String totalTripDurationSummary;
    public int averageSpeedSummary;
    public String strCarNumSummary;
    @SerializedName("EmptySummaryField")
    public String emptySummaryField;

    /**
     * Gson uses this no-argument constructor to create the instance before setting the fields by
     * reflection. That is why the list fields start at their null initializers.
     */
    public Trip() {
    }

    /**
     * The reads must match writeToParcel one-for-one in both type and position. Adding, removing
     * or reordering a field in only one of the two methods shifts every later read onto the wrong
     * bytes.
     */
    protected Trip(Parcel in) {
        startId = in.readInt();
        endId = in.readInt();
        pageCounts = in.readInt();
        // createTypedArrayList returns null when writeTypedList wrote a null list. Otherwise it
        // builds each element through Cordinate.CREATOR, so Cordinate must itself be Parcelable
        // with a matching CREATOR.
        cordinates = in.createTypedArrayList(Cordinate.CREATOR);
        trackingData = in.createTypedArrayList(TrackingData.CREATOR);
        rownumber = in.readInt();
        strCarNum = in.readString();
        start_Time = in.readString();
        startAddressing = in.readString();
        end_Time = in.readString();
        endAddressing = in.readString();
        runningMileage = in.readDouble();
        timeToNextTrip = in.readString();
        averageSpeed = in.readInt();
        maxSpeed = in.readInt();
        speedSixtyNinetyCount = in.readInt();
        speedNinetyHandredThirty = in.readInt();
        speedOverHandredThirty = in.readInt();
        locateNumber = in.readInt();
        startMileage = in.readDouble();
        endMileage = in.readDouble();
        tripStartTime = in.readString();
        tripEndTime = in.readString();
        tripDuration = in.readString();
        tripDurationSeconds = in.readInt();
        startLon = in.readString();
        endLon = in.readString();
        startLat = in.readString();
        endLat = in.readString();
        maxSpeedSummary = in.readInt();
        totalrunningMileageSummary = in.readDouble();
        totalTripDurationSummary = in.readString();
        averageSpeedSummary = in.readInt();
        strCarNumSummary = in.readString();
        emptySummaryField = in.readString();
    }

    /**
     * Android locates this static field by name to rebuild a Trip from a Parcel. newArray lets the
     * framework allocate typed arrays when it unparcels Trip[] values.
     */
    public static final Creator<Trip> CREATOR = new Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel in) {
            return new Trip(in);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };

    public int getStartId() {
        return startId;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    public int getEndId() {
        return endId;
    }

    public void setEndId(int endId) {
        this.endId = endId;
    }

    public int getPageCounts() {
        return pageCounts;
    }

    public void setPageCounts(int pageCounts) {
        this.pageCounts = pageCounts;
    }

    /**
     * This returns the stored list itself, not a copy. Changes a caller makes to it are visible
     * through this Trip and are written out on the next writeToParcel.
     */
    public List<Cordinate> getCordinates() {
        return cordinates;
    }

    public void setCordinates(List<Cordinate> cordinates) {
        this.cordinates = cordinates;
    }

    public List<TrackingData> getTrackingData() {
        return trackingData;
    }

    public void setTrackingData(List<TrackingData> trackingData) {
        this.trackingData = trackingData;
    }

    public int getRownumber() {
        return rownumber;
    }

    public void setRownumber(int rownumber) {
        this.rownumber = rownumber;
    }

    public String getStrCarNum() {
        return strCarNum;
    }

    public void setStrCarNum(String strCarNum) {
        this.strCarNum = strCarNum;
    }

    public String getStart_Time() {
        return start_Time;
    }

    public void setStart_Time(String start_Time) {
        this.start_Time = start_Time;
    }

    public String getStartAddressing() {
        return startAddressing;
    }

    public void setStartAddressing(String startAddressing) {
        this.startAddressing = startAddressing;
    }

    public String getEnd_Time() {
        return end_Time;
    }

    public void setEnd_Time(String end_Time) {
        this.end_Time = end_Time;
    }

    public String getEndAddressing() {
        return endAddressing;
    }

    public void setEndAddressing(String endAddressing) {
        this.endAddressing = endAddressing;
    }

    /**
     * Because the field is typed Object, callers must inspect the runtime type, such as Double or
     * String, before using the value.
     */
    public Object getDrivingTime() {
        return drivingTime;
    }

    public void setDrivingTime(Object drivingTime) {
        this.drivingTime = drivingTime;
    }

    public double getRunningMileage() {
        return runningMileage;
    }

    public void setRunningMileage(double runningMileage) {
        this.runningMileage = runningMileage;
    }

    public String getTimeToNextTrip() {
        return timeToNextTrip;
    }

    public void setTimeToNextTrip(String timeToNextTrip) {
        this.timeToNextTrip = timeToNextTrip;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getSpeedSixtyNinetyCount() {
        return speedSixtyNinetyCount;
    }

    public void setSpeedSixtyNinetyCount(int speedSixtyNinetyCount) {
        this.speedSixtyNinetyCount = speedSixtyNinetyCount;
    }

    public int getSpeedNinetyHandredThirty() {
        return speedNinetyHandredThirty;
    }

    public void setSpeedNinetyHandredThirty(int speedNinetyHandredThirty) {
        this.speedNinetyHandredThirty = speedNinetyHandredThirty;
    }

    public int getSpeedOverHandredThirty() {
        return speedOverHandredThirty;
    }

    public void setSpeedOverHandredThirty(int speedOverHandredThirty) {
        this.speedOverHandredThirty = speedOverHandredThirty;
    }

    public int getLocateNumber() {
        return locateNumber;
    }

    public void setLocateNumber(int locateNumber) {
        this.locateNumber = locateNumber;
    }

    public double getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(double startMileage) {
        this.startMileage = startMileage;
    }

    public double getEndMileage() {
        return endMileage;
    }

    public void setEndMileage(double endMileage) {
        this.endMileage = endMileage;
    }

    public String getTripStartTime() {
        return tripStartTime;
    }

    public void setTripStartTime(String tripStartTime) {
        this.tripStartTime = tripStartTime;
    }

    public String getTripEndTime() {
        return tripEndTime;
    }

    public void setTripEndTime(String tripEndTime) {
        this.tripEndTime = tripEndTime;
    }

    public String getTripDuration() {
        return tripDuration;
    }

    public void setTripDuration(String tripDuration) {
        this.tripDuration = tripDuration;
    }

    public int getTripDurationSeconds() {
        return tripDurationSeconds;
    }

    public void setTripDurationSeconds(int tripDurationSeconds) {
        this.tripDurationSeconds = tripDurationSeconds;
    }

    public String getStartLon() {
        return startLon;
    }

    public void setStartLon(String startLon) {
        this.startLon = startLon;
    }

    public String getEndLon() {
        return endLon;
    }

    public void setEndLon(String endLon) {
        this.endLon = endLon;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getEndLat() {
        return endLat;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public int getMaxSpeedSummary() {
        return maxSpeedSummary;
    }

    public void setMaxSpeedSummary(int maxSpeedSummary) {
        this.maxSpeedSummary = maxSpeedSummary;
    }

    public double getTotalrunningMileageSummary() {
        return totalrunningMileageSummary;
    }

    public void setTotalrunningMileageSummary(double totalrunningMileageSummary) {
        this.totalrunningMileageSummary = totalrunningMileageSummary;
    }

    public String getTotalTripDurationSummary() {
        return totalTripDurationSummary;
    }

    public void setTotalTripDurationSummary(String totalTripDurationSummary) {
        this.totalTripDurationSummary = totalTripDurationSummary;
    }

    public int getAverageSpeedSummary() {
        return averageSpeedSummary;
    }

    public void setAverageSpeedSummary(int averageSpeedSummary) {
        this.averageSpeedSummary = averageSpeedSummary;
    }

    public String getStrCarNumSummary() {
        return strCarNumSummary;
    }

    public void setStrCarNumSummary(String strCarNumSummary) {
        this.strCarNumSummary = strCarNumSummary;
    }

    public String getEmptySummaryField() {
        return emptySummaryField;
    }

    public void setEmptySummaryField(String emptySummaryField) {
        this.emptySummaryField = emptySummaryField;
    }

    /**
     * Returning 0 tells Android that the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor depends on: three ints, two
     * typed lists, one int, then the remaining fields in the same order as the constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(startId);
        dest.writeInt(endId);
        dest.writeInt(pageCounts);
        // writeTypedList writes the element count and then each element's own writeToParcel
        // output. For a null list it writes -1, which the reader turns back into null.
        dest.writeTypedList(cordinates);
        dest.writeTypedList(trackingData);
        dest.writeInt(rownumber);
        dest.writeString(strCarNum);
        dest.writeString(start_Time);
        dest.writeString(startAddressing);
        dest.writeString(end_Time);
        dest.writeString(endAddressing);
        dest.writeDouble(runningMileage);
        dest.writeString(timeToNextTrip);
        dest.writeInt(averageSpeed);
        dest.writeInt(maxSpeed);
        dest.writeInt(speedSixtyNinetyCount);
        dest.writeInt(speedNinetyHandredThirty);
        dest.writeInt(speedOverHandredThirty);
        dest.writeInt(locateNumber);
        dest.writeDouble(startMileage);
        dest.writeDouble(endMileage);
        dest.writeString(tripStartTime);
        dest.writeString(tripEndTime);
        dest.writeString(tripDuration);
        dest.writeInt(tripDurationSeconds);
        dest.writeString(startLon);
        dest.writeString(endLon);
        dest.writeString(startLat);
        dest.writeString(endLat);
        dest.writeInt(maxSpeedSummary);
        // This is written as a double and must be read with readDouble at the same position. Using
        // readInt or readString there would desynchronise all the reads that follow.
        dest.writeDouble(totalrunningMileageSummary);
        dest.writeString(totalTripDurationSummary);
        dest.writeInt(averageSpeedSummary);
        dest.writeString(strCarNumSummary);
        dest.writeString(emptySummaryField);
    }
}
