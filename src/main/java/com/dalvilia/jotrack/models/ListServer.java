/*
 * Describes one server entry, with its index, name and base URLs for mobile and web use and an
 * addressing service URL, as Gson fills it from JSON and as it is parcelled between components.
 * Gson reads and writes fields by reflection regardless of access, so the private
 * addressingUrlService is mapped like the public ones. The Parcel constructor and writeToParcel
 * share the order int then four Strings.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ListServer implements Parcelable {
  @SerializedName("ServerIndex")
  public int serverIndex;
  @SerializedName("ServerName")
  public String serverName;
  /**
   * The Java name differs from the JSON key "BaseUrlMobile"; the annotation ties them, so the
   * field may be renamed freely but the key text must stay as it is.
   */
  @SerializedName("BaseUrlMobile")
  public String baseMobileUrl;
  @SerializedName("BaseUrlWebSite")
  public String baseUrlWebSite;
  @SerializedName("AddressingUrlService")
  private String addressingUrlService;

  public ListServer() {
  }

  /**
   * Reads serverIndex, serverName, baseMobileUrl, baseUrlWebSite, addressingUrlService, the same
   * order writeToParcel writes them.
   */
  protected ListServer(Parcel in) {
    serverIndex = in.readInt();
    serverName = in.readString();
    baseMobileUrl = in.readString();
    baseUrlWebSite = in.readString();
    addressingUrlService = in.readString();
  }

  public static final Creator<ListServer> CREATOR = new Creator<ListServer>() {
    @Override
    public ListServer createFromParcel(Parcel in) {
      return new ListServer(in);
    }

    @Override
    public ListServer[] newArray(int size) {
      return new ListServer[size];
    }
  };

  public String getAddressingUrlService() {
    return addressingUrlService;
  }

  public void setAddressingUrlService(String addressingUrlService) {
    this.addressingUrlService = addressingUrlService;
  }

  public String getBaseUrlWebSite() {
    return baseUrlWebSite;
  }

  public void setBaseUrlWebSite(String baseUrlWebSite) {
    this.baseUrlWebSite = baseUrlWebSite;
  }

  public int getServerIndex() {
    return serverIndex;
  }

  public void setServerIndex(int serverIndex) {
    this.serverIndex = serverIndex;
  }

  public String getServerName() {
    return serverName;
  }

  public void setServerName(String serverName) {
    this.serverName = serverName;
  }

  public String getBaseMobileUrl() {
    return baseMobileUrl;
  }

  public void setBaseMobileUrl(String baseMobileUrl) {
    this.baseMobileUrl = baseMobileUrl;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Changing this order without changing the constructor makes each String land in the wrong
   * field.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(serverIndex);
    dest.writeString(serverName);
    dest.writeString(baseMobileUrl);
    dest.writeString(baseUrlWebSite);
    dest.writeString(addressingUrlService);
  }

}
