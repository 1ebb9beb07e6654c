/*
 * Wraps the list of ListServer entries that Gson reads from the "ListServers" JSON key. The Parcel
 * constructor and writeToParcel copy that list through a parcel.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Servers implements Parcelable {
    @SerializedName("ListServers")
    public List<ListServer> listServers;

    public List<ListServer> getListServers() {
        return listServers;
    }

    public void setListServers(List<ListServer> listServers) {
        this.listServers = listServers;
    }

    public Servers() {
    }

    /**
     * createTypedArrayList rebuilds each element with ListServer.CREATOR, matching writeTypedList
     * in writeToParcel. A null list written there is read back as null, not as an empty list.
     */
    protected Servers(Parcel in) {
        listServers = in.createTypedArrayList(ListServer.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(listServers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Servers> CREATOR = new Creator<Servers>() {
        @Override
        public Servers createFromParcel(Parcel in) {
            return new Servers(in);
        }

        @Override
        public Servers[] newArray(int size) {
            return new Servers[size];
        }
    };
}
