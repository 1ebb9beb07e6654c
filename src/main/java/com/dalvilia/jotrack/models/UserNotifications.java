/*
 * Holds one notification record that Gson fills from JSON keys such as "Message" and
 * "PriorityColorHexCode", and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fourteen fields in one fixed order. CREATOR hands the incoming Parcel
 * to the protected constructor, which reads them back in that same sequence. The getters and
 * setters only read and assign the public fields, so callers may also touch the fields directly.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserNotifications implements Parcelable {

    @SerializedName("Id")
    public int id;
    @SerializedName("Message")
    public String message;
    @SerializedName("MessageTitle")
    public String messageTitle;
    @SerializedName("UserName")
    public String userName;
    @SerializedName("TerminalId")
    public String terminalId;
    @SerializedName("RecordId")
    public int recordId;
    /**
     * Longitude, latitude and record date are kept as the raw strings received, not parsed into
     * numbers or dates. Any code that needs numeric values must parse them itself.
     */
    @SerializedName("Lon")
    public String lon;
    @SerializedName("Lat")
    public String lat;
    @SerializedName("RecordDate")
    public String recordDate;
    @SerializedName("Speed")
    public int speed;
    @SerializedName("PushNotificationTypeId")
    public int pushNotificationTypeId;
    @SerializedName("PushPriorityTypeId")
    public int pushPriorityTypeId;
    @SerializedName("PriorityColorHexCode")
    public String priorityColorHexCode;
    @SerializedName("PriorityColor")
    public String priorityColor;

    /**
     * The no-argument constructor leaves the ints at 0 and the strings null. Gson and callers that
     * set fields one by one start from this state.
     */
    public UserNotifications() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: an int, four strings, an
     * int, three strings, three ints, then two strings. Adding, removing or reordering a field
     * must change both methods together, or every later value is read from the wrong slot.
     */
    protected UserNotifications(Parcel in) {
        id = in.readInt();
        message = in.readString();
        messageTitle = in.readString();
        userName = in.readString();
        terminalId = in.readString();
        recordId = in.readInt();
        lon = in.readString();
        lat = in.readString();
        recordDate = in.readString();
        speed = in.readInt();
        pushNotificationTypeId = in.readInt();
        pushPriorityTypeId = in.readInt();
        priorityColorHexCode = in.readString();
        priorityColor = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<UserNotifications> CREATOR = new Creator<UserNotifications>() {
        @Override
        public UserNotifications createFromParcel(Parcel in) {
            return new UserNotifications(in);
        }

        @Override
        public UserNotifications[] newArray(int size) {
            return new UserNotifications[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getPushNotificationTypeId() {
        return pushNotificationTypeId;
    }

    public void setPushNotificationTypeId(int pushNotificationTypeId) {
        this.pushNotificationTypeId = pushNotificationTypeId;
    }

    public int getPushPriorityTypeId() {
        return pushPriorityTypeId;
    }

    public void setPushPriorityTypeId(int pushPriorityTypeId) {
        this.pushPriorityTypeId = pushPriorityTypeId;
    }

    public String getPriorityColorHexCode() {
        return priorityColorHexCode;
    }

    public void setPriorityColorHexCode(String priorityColorHexCode) {
        this.priorityColorHexCode = priorityColorHexCode;
    }

    public String getPriorityColor() {
        return priorityColor;
    }

    public void setPriorityColor(String priorityColor) {
        this.priorityColor = priorityColor;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. A null string is written as null and readString returns it as
     * null, so null fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(message);
        dest.writeString(messageTitle);
        dest.writeString(userName);
        dest.writeString(terminalId);
        dest.writeInt(recordId);
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeString(recordDate);
        dest.writeInt(speed);
        dest.writeInt(pushNotificationTypeId);
        dest.writeInt(pushPriorityTypeId);
        dest.writeString(priorityColorHexCode);
        dest.writeString(priorityColor);
    }
}
