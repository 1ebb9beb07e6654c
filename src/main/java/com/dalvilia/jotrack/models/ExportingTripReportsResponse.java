/*
 * Holds an export reply with a file name, a download link, a message, a file type and a
 * report-viewing link, all mapped by Gson from JSON keys, and makes it Parcelable for passing
 * between Android components. All five values are strings, written and read in the same fixed
 * order. A field left out of the JSON stays null and is parcelled as null.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExportingTripReportsResponse implements Parcelable {

    @SerializedName("FileName")
    public String fileName;
    /**
     * Gson matches key names case-sensitively, so this lowercase key stays lowercase even though
     * the other keys are capitalized.
     */
    @SerializedName("downloadingUrl")
    public String downloadingUrl;
    @SerializedName("Message")
    public String message;
    /**
     * Kept as a string here, while the export request carries its file type as an int.
     */
    @SerializedName("FileType")
    public String fileType;
    /**
     * The field name viewReport differs from the key ViewReportUrl; the annotation decides which
     * JSON key fills it.
     */
    @SerializedName("ViewReportUrl")
    public String viewReport;

    /**
     * Reads the five strings in the same order that writeToParcel writes them.
     */
    protected ExportingTripReportsResponse(Parcel in) {
        fileName = in.readString();
        downloadingUrl = in.readString();
        message = in.readString();
        fileType = in.readString();
        viewReport = in.readString();
    }

    public ExportingTripReportsResponse() {

    }

    public static final Creator<ExportingTripReportsResponse> CREATOR = new Creator<ExportingTripReportsResponse>() {
        @Override
        public ExportingTripReportsResponse createFromParcel(Parcel in) {
            return new ExportingTripReportsResponse(in);
        }

        @Override
        public ExportingTripReportsResponse[] newArray(int size) {
            return new ExportingTripReportsResponse[size];
        }
    };

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDownloadingUrl() {
        return downloadingUrl;
    }

    public void setDownloadingUrl(String downloadingUrl) {
        this.downloadingUrl = downloadingUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getViewReport() {
        return viewReport;
    }

    public void setViewReport(String viewReport) {
        this.viewReport = viewReport;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(downloadingUrl);
        dest.writeString(message);
        dest.writeString(fileType);
        dest.writeString(viewReport);
    }
}
