/*
 * Carries the paging and filter inputs for a notification query and makes them Parcelable for
 * passing between Android components. The inputs are a page number and size, plus search text and
 * two id lists held as strings. Unlike the other models here it has no @SerializedName keys.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserNotificationsRequest implements Parcelable {

    public int pageNumber;
    /**
     * The id lists are single strings, not collections. Nothing here splits or checks them, so
     * their format is whatever the caller builds.
     */
    public String pushNotificationPriorityIds;
    public String searchingText;
    public String pushNotificationTypeIds;
    public int pageSize;

    /**
     * Leaves pageNumber and pageSize at 0 and the strings null until they are set.
     */
    public UserNotificationsRequest() {
    }

    /**
     * Reads an int, three strings and an int, the same order writeToParcel uses. Both methods must
     * change together.
     */
    protected UserNotificationsRequest(Parcel in) {
        pageNumber = in.readInt();
        pushNotificationPriorityIds = in.readString();
        searchingText = in.readString();
        pushNotificationTypeIds = in.readString();
        pageSize = in.readInt();
    }

    public static final Creator<UserNotificationsRequest> CREATOR = new Creator<UserNotificationsRequest>() {
        @Override
        public UserNotificationsRequest createFromParcel(Parcel in) {
            return new UserNotificationsRequest(in);
        }

        @Override
        public UserNotificationsRequest[] newArray(int size) {
            return new UserNotificationsRequest[size];
        }
    };

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getPushNotificationPriorityIds() {
        return pushNotificationPriorityIds;
    }

    public void setPushNotificationPriorityIds(String pushNotificationPriorityIds) {
        this.pushNotificationPriorityIds = pushNotificationPriorityIds;
    }

    public String getSearchingText() {
        return searchingText;
    }

    public void setSearchingText(String searchingText) {
        this.searchingText = searchingText;
    }

    public String getPushNotificationTypeIds() {
        return pushNotificationTypeIds;
    }

    public void setPushNotificationTypeIds(String pushNotificationTypeIds) {
        this.pushNotificationTypeIds = pushNotificationTypeIds;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. A null string is written
     * and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageNumber);
        dest.writeString(pushNotificationPriorityIds);
        dest.writeString(searchingText);
        dest.writeString(pushNotificationTypeIds);
        dest.writeInt(pageSize);
    }
}
