/*
 * Groups three lists, maintenance plans, notification plans and user preference settings, that
 * Gson fills from one JSON object and that are parcelled as typed lists. Each element type
 * supplies its own CREATOR and writeToParcel, and the three lists are written and read in the same
 * fixed order.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationType implements Parcelable {
  /**
   * The key "MaintenacePlans" and the element class MaintenacePlan are spelled as they stand,
   * while the Java field is maintenancePlans; the annotation is what links them.
   */
  @SerializedName("MaintenacePlans")
  public List<MaintenacePlan> maintenancePlans;
  @SerializedName("NotificationsPlans")
  public List<NotificationsPlan> notificationsPlans;
  @SerializedName("UserPrefSetting")
  public List<UserPrefSetting> userPrefSetting;

  public NotificationType() {
  }

  /**
   * Reads maintenance plans, notification plans, then user preference settings, each rebuilt with
   * its element type's CREATOR.
   */
  protected NotificationType(Parcel in) {
    maintenancePlans = in.createTypedArrayList(MaintenacePlan.CREATOR);
    notificationsPlans = in.createTypedArrayList(NotificationsPlan.CREATOR);
    userPrefSetting = in.createTypedArrayList(UserPrefSetting.CREATOR);
  }

  public static final Creator<NotificationType> CREATOR = new Creator<NotificationType>() {
    @Override
    public NotificationType createFromParcel(Parcel in) {
      return new NotificationType(in);
    }

    @Override
    public NotificationType[] newArray(int size) {
      return new NotificationType[size];
    }
  };

  public List<MaintenacePlan> getMaintenancePlans() {
    return maintenancePlans;
  }

  public void setMaintenancePlans(List<MaintenacePlan> maintenancePlans) {
    this.maintenancePlans = maintenancePlans;
  }

  public List<NotificationsPlan> getNotificationsPlans() {
    return notificationsPlans;
  }

  public void setNotificationsPlans(List<NotificationsPlan> notificationsPlans) {
    this.notificationsPlans = notificationsPlans;
  }

  public List<UserPrefSetting> getUserPrefSetting() {
    return userPrefSetting;
  }

  public void setUserPrefSetting(List<UserPrefSetting> userPrefSetting) {
    this.userPrefSetting = userPrefSetting;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * A null list is written as a marker that createTypedArrayList reads back as null, so a null
   * field stays null across a round trip.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(maintenancePlans);
    dest.writeTypedList(notificationsPlans);
    dest.writeTypedList(userPrefSetting);
  }
}
