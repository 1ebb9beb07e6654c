/*
 * Holds an error reply with an error string, a description and a flag, filled by Gson from the
 * keys in @SerializedName and parcelled as two Strings then a byte. setError is overloaded: the
 * String form sets the error text and the boolean form sets the flag, so the argument type picks
 * which field changes.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PasswordVerifyCodeResponse implements Parcelable {
  @SerializedName("error")
  private String error;
  /**
   * The key "error_describtion" must match the JSON exactly; the Java field is spelled
   * differently.
   */
  @SerializedName("error_describtion")
  private String errorDescription;
  @SerializedName("IsError")
  private boolean isError;

  public PasswordVerifyCodeResponse() {
  }

  protected PasswordVerifyCodeResponse(Parcel in) {
    error = in.readString();
    errorDescription = in.readString();
    // The flag is stored as a byte; any non-zero byte reads back as true, and writeToParcel only
    // ever writes 1 or 0.
    isError = in.readByte() != 0;
  }

  public static final Creator<PasswordVerifyCodeResponse> CREATOR = new Creator<PasswordVerifyCodeResponse>() {
    @Override
    public PasswordVerifyCodeResponse createFromParcel(Parcel in) {
      return new PasswordVerifyCodeResponse(in);
    }

    @Override
    public PasswordVerifyCodeResponse[] newArray(int size) {
      return new PasswordVerifyCodeResponse[size];
    }
  };

  public String getErrorDescription() {
    return errorDescription;
  }

  public void setErrorDescription(String errorDescription) {
    this.errorDescription = errorDescription;
  }

  public String getError() {
    return error;
  }

  /**
   * Returns the flag, not the text; getError returns the text.
   */
  public boolean isError() {
    return isError;
  }

  public void setError(String error) {
    this.error = error;
  }

  /**
   * Overload on boolean: setError(true) sets the flag, while setError("x") sets the error text.
   */
  public void setError(boolean error) {
    isError = error;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(error);
    dest.writeString(errorDescription);
    dest.writeByte((byte) (isError ? 1 : 0));
  }
}
