/*
 * Carries a verification code, a user string and a server number as a request body that Gson
 * serializes under the keys in @SerializedName, and as a Parcelable with the order String, String,
 * int.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PasswordVerifyCodeRequest implements Parcelable {
  /**
   * The JSON key "VerififcationCode" differs from the field name and must stay exactly as written,
   * since Gson matches it literally.
   */
  @SerializedName("VerififcationCode")
  private String verificationCode;
  /**
   * Upper-case field name; the annotation fixes its JSON key, so renaming the field does not
   * change the JSON.
   */
  @SerializedName("StrUser")
  private String StrUser;
  @SerializedName("Server")
  private int server;

  public PasswordVerifyCodeRequest() {
  }

  /**
   * Reads in the order writeToParcel writes: verificationCode, StrUser, server.
   */
  protected PasswordVerifyCodeRequest(Parcel in) {
    verificationCode = in.readString();
    StrUser = in.readString();
    server = in.readInt();
  }

  public static final Creator<PasswordVerifyCodeRequest> CREATOR = new Creator<PasswordVerifyCodeRequest>() {
    @Override
    public PasswordVerifyCodeRequest createFromParcel(Parcel in) {
      return new PasswordVerifyCodeRequest(in);
    }

    @Override
    public PasswordVerifyCodeRequest[] newArray(int size) {
      return new PasswordVerifyCodeRequest[size];
    }
  };

  public String getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }

  public String getStrUser() {
    return StrUser;
  }

  /**
   * The parameter strUser differs from the field StrUser only in case, so the assignment reaches
   * the field without needing this.
   */
  public void setStrUser(String strUser) {
    StrUser = strUser;
  }

  public int getServer() {
    return server;
  }

  public void setServer(int server) {
    this.server = server;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(verificationCode);
    dest.writeString(StrUser);
    dest.writeInt(server);
  }
}
