/*
 * Holds a device registration payload whose fields Gson maps to and from JSON by the key in each
 * @SerializedName annotation, and which Android's Parcel mechanism copies between components. The
 * Parcel constructor and writeToParcel must read and write the fields in the same order.
 * oldDeviceToken is the third field in the parcel even though it is declared last. CREATOR
 * rebuilds instances through the protected Parcel constructor. The getters and setters only store
 * and return values, with no checks.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegisterDeviceRequest implements Parcelable {
    /**
     * The JSON key is "Channels" with a capital C, unlike the lowercase keys of the other fields;
     * Gson matches keys exactly, so changing this string changes the wire format.
     */
    @SerializedName("Channels")
    private String channels;

    @SerializedName("user")
    private String user;

    @SerializedName("installationId")
    private String installationId;

    /**
     * This is a boxed Integer rather than int so it can stay null when Gson finds no "id" key, and
     * writeValue can carry that null through a parcel.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("appIdentifier")
    private String appIdentifier;

    @SerializedName("appName")
    private String appName;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("server")
    private String server;

    @SerializedName("pushType")
    private String pushType;

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("deviceToken")
    private String deviceToken;

    /**
     * This key uses an underscore ("old_deviceToken"), unlike the camel-case keys of the other
     * fields, so it must be sent and read with exactly that spelling.
     */
    @SerializedName("old_deviceToken")
    private String oldDeviceToken;

    public RegisterDeviceRequest() {
    }

    /**
     * A parcel holds no field names, only values in sequence, so the reads must follow
     * writeToParcel exactly. Swapping two readString calls would silently put one string field's
     * value into another.
     */
    protected RegisterDeviceRequest(Parcel in) {
        channels = in.readString();
        this.user = in.readString();
        this.oldDeviceToken = in.readString();
        installationId = in.readString();
        // id is nullable, so it is stored as a boxed value
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdAt = in.readString();
        this.appIdentifier = in.readString();
        this.appName = in.readString();
        this.updatedAt = in.readString();
        this.server = in.readString();
        this.pushType = in.readString();
        this.appVersion = in.readString();
        this.deviceType = in.readString();
        this.deviceToken = in.readString();
    }


    /**
     * Android looks for a public static field named CREATOR to rebuild parcelled objects. newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<RegisterDeviceRequest> CREATOR = new Parcelable.Creator<RegisterDeviceRequest>() {
        @Override
        public RegisterDeviceRequest createFromParcel(Parcel in) {
            return new RegisterDeviceRequest(in);
        }

        @Override
        public RegisterDeviceRequest[] newArray(int size) {
            return new RegisterDeviceRequest[size];
        }
    };

    public String getOldDeviceToken() {
        return oldDeviceToken;
    }

    public void setOldDeviceToken(String oldDeviceToken) {
        this.oldDeviceToken = oldDeviceToken;
    }

    public String getChannels() {
        return channels;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * 0 means the parcel carries no file descriptors, which holds because every field is a String
     * or an Integer.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the parcel layout the Parcel constructor reads back. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(channels);
        parcel.writeString(user);
        parcel.writeString(oldDeviceToken);
        parcel.writeString(installationId);
        // writeValue is used instead of writeInt because writeInt would unbox id and throw a
        // NullPointerException when it is null.
        parcel.writeValue(id);
        parcel.writeString(createdAt);
        parcel.writeString(appIdentifier);
        parcel.writeString(appName);
        parcel.writeString(updatedAt);
        parcel.writeString(server);
        parcel.writeString(pushType);
        parcel.writeString(appVersion);
        parcel.writeString(deviceType);
        parcel.writeString(deviceToken);
    }
}
