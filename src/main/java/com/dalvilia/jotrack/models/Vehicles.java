/*
 * Holds one vehicle record as received from a JSON source: Gson fills each field from the key
 * named in its @SerializedName annotation, and the getters and setters expose the fields one to
 * one with no conversion or validation. Every numeric field is a boxed type, so any of them may be
 * null when the JSON omits the key or sends null. The class is also Parcelable: writeToParcel
 * flattens all fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two methods must always change together. Nullable numbers
 * and the Boolean travel with a leading marker byte that records whether a value follows.
 */
package com.dalvilia.jotrack.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * There is no equals or hashCode override, so two records with the same nID are still different
 * objects to collections and comparisons.
 */
public class Vehicles implements Parcelable {

    /**
     * Boxed so that a missing or null JSON value stays null rather than becoming 0; code that
     * unboxes it into an int must check for null first or it throws NullPointerException.
     */
    @SerializedName("nID")
    private Integer nID;

    @SerializedName("strTEID")
    private String strTEID;

    @SerializedName("strCarNum")
    private String strCarNum;

    @SerializedName("strTESim")
    private String strTESim;

    @SerializedName("nTEType")
    private Integer nTEType;

    @SerializedName("strGroupName")
    private String strGroupName;

    @SerializedName("strOwnerName")
    private String strOwnerName;

    @SerializedName("strOwnerTel")
    private String strOwnerTel;

    @SerializedName("strOwnerAddress")
    private String strOwnerAddress;

    @SerializedName("strRemark")
    private String strRemark;

    @SerializedName("strIconID")
    private String strIconID;

    @SerializedName("nFuelBoxSize")
    private Integer nFuelBoxSize;

    @SerializedName("nMileageInit")
    private Integer nMileageInit;

    @SerializedName("nInterval")
    private Integer nInterval;

    @SerializedName("nOverSpeed")
    private Integer nOverSpeed;

    @SerializedName("nSMSNoticeState")
    private Integer nSMSNoticeState;

    /**
     * The three SMS numbers are three separate slots rather than a list; each may be null on its
     * own and each is parceled in its own position.
     */
    @SerializedName("strSMSNoticeTel1")
    private String strSMSNoticeTel1;

    @SerializedName("strSMSNoticeTel2")
    private String strSMSNoticeTel2;

    @SerializedName("strSMSNoticeTel3")
    private String strSMSNoticeTel3;

    /**
     * Like the SMS numbers, the three email slots are independent fields written one after another
     * in writeToParcel, so their relative order matters for the Parcel layout.
     */
    @SerializedName("strNoticeEmail1")
    private String strNoticeEmail1;

    @SerializedName("strNoticeEmail2")
    private String strNoticeEmail2;

    @SerializedName("strNoticeEmail3")
    private String strNoticeEmail3;

    @SerializedName("nTime")
    private Integer nTime;

    /**
     * dbLon and dbLat are Doubles from the keys dbLon and dbLat, while longitude and latitude
     * further down are Strings from the keys Longitude and Latitude; nothing in this class keeps
     * the two pairs in step, so a caller gets only whichever pair its JSON source filled.
     */
    @SerializedName("dbLon")
    private Double dbLon;

    @SerializedName("dbLat")
    private Double dbLat;

    @SerializedName("nDirection")
    private Integer nDirection;

    /**
     * Distinct from the speed field below, which is filled from the key Speed; the class never
     * copies one into the other.
     */
    @SerializedName("nSpeed")
    private Integer nSpeed;

    @SerializedName("nGSMSignal")
    private Integer nGSMSignal;

    @SerializedName("nGPSSignal")
    private Integer nGPSSignal;

    @SerializedName("nFuel")
    private Integer nFuel;

    @SerializedName("nMileage")
    private Integer nMileage;

    @SerializedName("nTemp")
    private Integer nTemp;

    @SerializedName("nCarState")
    private Integer nCarState;

    @SerializedName("nTEState")
    private Integer nTEState;

    @SerializedName("nAlarmState")
    private Integer nAlarmState;

    /**
     * Stored as text exactly as the JSON delivers it; any parsing into a number happens outside
     * this class, and a null or non-numeric string passes through untouched.
     */
    @SerializedName("Longitude")
    private String longitude;

    @SerializedName("Latitude")
    private String latitude;

    /**
     * Kept as a raw String, unlike manualUpdateDate which is a Date; no date format is enforced
     * here.
     */
    @SerializedName("LastUpdateDate")
    private String lastUpdateDate;

    /**
     * A three-state value: null, true or false. writeToParcel encodes these as 0, 1 and 2 in a
     * single byte instead of the presence-byte-plus-value pattern used for the other boxed fields.
     */
    @SerializedName("EngineStatus")
    private Boolean engineStatus;

    @SerializedName("Speed")
    private Integer speed;

    @SerializedName("StrCarStatus")
    private String strCarStatus;

    /**
     * Carried alongside the text strCarStatus; the two are independent fields and this class does
     * not derive one from the other.
     */
    @SerializedName("EnumCarStatus")
    private Integer enumCarStatus;

    @SerializedName("Address")
    private String address;

    private Date manualUpdateDate;

    @SerializedName("VehicleImage")
    private String vehicleImage;

    /**
     * Unlike every other field it is public, so callers may read or assign it without going
     * through getIconType and setIconType; it is still parceled last by writeToParcel.
     */
    @SerializedName("IconType")
    public String iconType;

    /**
     * Returns the same reference held in the public field; no default is substituted when it is
     * null.
     */
    public String getIconType() {
        return iconType;
    }

    /**
     * @param iconType
     * The IconType
     */
    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public Date getManualUpdateDate() {
        // Returns the stored Date reference itself with no copy, so a caller that mutates the
        // returned Date also changes this record.
        return manualUpdateDate;
    }

    public void setManualUpdateDate(Date manualUpdateDate) {
        this.manualUpdateDate = manualUpdateDate;
    }

    /**
     * @return The nID
     */
    public Integer getnID() {
        // Returns the boxed value as stored, which may be null; the same holds for every numeric
        // getter in this class.
        return nID;
    }

    /**
     * @param nID The nID
     */
    public void setnID(Integer nID) {
        // Accepts null and stores it as given; writeToParcel then writes the 0 marker for this
        // field.
        this.nID = nID;
    }

    /**
     * @return The strTEID
     */
    public String getStrTEID() {
        return strTEID;
    }

    /**
     * @param strTEID The strTEID
     */
    public void setStrTEID(String strTEID) {
        this.strTEID = strTEID;
    }

    /**
     * @return The strCarNum
     */
    public String getStrCarNum() {
        return strCarNum;
    }

    /**
     * @param strCarNum The strCarNum
     */
    public void setStrCarNum(String strCarNum) {
        this.strCarNum = strCarNum;
    }

    /**
     * @return The strTESim
     */
    public String getStrTESim() {
        return strTESim;
    }

    /**
     * @param strTESim The strTESim
     */
    public void setStrTESim(String strTESim) {
        this.strTESim = strTESim;
    }

    /**
     * @return The nTEType
     */
    public Integer getnTEType() {
        return nTEType;
    }

    /**
     * @param nTEType The nTEType
     */
    public void setnTEType(Integer nTEType) {
        this.nTEType = nTEType;
    }

    /**
     * @return The strGroupName
     */
    public String getStrGroupName() {
        return strGroupName;
    }

    /**
     * @param strGroupName The strGroupName
     */
    public void setStrGroupName(String strGroupName) {
        this.strGroupName = strGroupName;
    }

    /**
     * @return The strOwnerName
     */
    public String getStrOwnerName() {
        return strOwnerName;
    }

    /**
     * @param strOwnerName The strOwnerName
     */
    public void setStrOwnerName(String strOwnerName) {
        this.strOwnerName = strOwnerName;
    }

    /**
     * @return The strOwnerTel
     */
    public String getStrOwnerTel() {
        return strOwnerTel;
    }

    /**
     * @param strOwnerTel The strOwnerTel
     */
    public void setStrOwnerTel(String strOwnerTel) {
        this.strOwnerTel = strOwnerTel;
    }

    /**
     * @return The strOwnerAddress
     */
    public String getStrOwnerAddress() {
        return strOwnerAddress;
    }

    /**
     * @param strOwnerAddress The strOwnerAddress
     */
    public void setStrOwnerAddress(String strOwnerAddress) {
        this.strOwnerAddress = strOwnerAddress;
    }

    /**
     * @return The strRemark
     */
    public String getStrRemark() {
        return strRemark;
    }

    /**
     * @param strRemark The strRemark
     */
    public void setStrRemark(String strRemark) {
        this.strRemark = strRemark;
    }

    /**
     * @return The strIconID
     */
    public String getStrIconID() {
        return strIconID;
    }

    /**
     * @param strIconID The strIconID
     */
    public void setStrIconID(String strIconID) {
        this.strIconID = strIconID;
    }

    /**
     * @return The nFuelBoxSize
     */
    public Integer getnFuelBoxSize() {
        return nFuelBoxSize;
    }

    /**
     * @param nFuelBoxSize The nFuelBoxSize
     */
    public void setnFuelBoxSize(Integer nFuelBoxSize) {
        this.nFuelBoxSize = nFuelBoxSize;
    }

    /**
     * @return The nMileageInit
     */
    public Integer getnMileageInit() {
        return nMileageInit;
    }

    /**
     * @param nMileageInit The nMileageInit
     */
    public void setnMileageInit(Integer nMileageInit) {
        this.nMileageInit = nMileageInit;
    }

    /**
     * @return The nInterval
     */
    public Integer getnInterval() {
        return nInterval;
    }

    /**
     * @param nInterval The nInterval
     */
    public void setnInterval(Integer nInterval) {
        this.nInterval = nInterval;
    }

    /**
     * @return The nOverSpeed
     */
    public Integer getnOverSpeed() {
        return nOverSpeed;
    }

    /**
     * @param nOverSpeed The nOverSpeed
     */
    public void setnOverSpeed(Integer nOverSpeed) {
        this.nOverSpeed = nOverSpeed;
    }

    /**
     * @return The nSMSNoticeState
     */
    public Integer getnSMSNoticeState() {
        return nSMSNoticeState;
    }

    /**
     * @param nSMSNoticeState The nSMSNoticeState
     */
    public void setnSMSNoticeState(Integer nSMSNoticeState) {
        this.nSMSNoticeState = nSMSNoticeState;
    }

    /**
     * @return The strSMSNoticeTel1
     */
    public String getStrSMSNoticeTel1() {
        return strSMSNoticeTel1;
    }

    /**
     * @param strSMSNoticeTel1 The strSMSNoticeTel1
     */
    public void setStrSMSNoticeTel1(String strSMSNoticeTel1) {
        this.strSMSNoticeTel1 = strSMSNoticeTel1;
    }

    /**
     * @return The strSMSNoticeTel2
     */
    public String getStrSMSNoticeTel2() {
        return strSMSNoticeTel2;
    }

    /**
     * @param strSMSNoticeTel2 The strSMSNoticeTel2
     */
    public void setStrSMSNoticeTel2(String strSMSNoticeTel2) {
        this.strSMSNoticeTel2 = strSMSNoticeTel2;
    }

    /**
     * @return The strSMSNoticeTel3
     */
    public String getStrSMSNoticeTel3() {
        return strSMSNoticeTel3;
    }

    /**
     * @param strSMSNoticeTel3 The strSMSNoticeTel3
     */
    public void setStrSMSNoticeTel3(String strSMSNoticeTel3) {
        this.strSMSNoticeTel3 = strSMSNoticeTel3;
    }

    /**
     * @return The strNoticeEmail1
     */
    public String getStrNoticeEmail1() {
        return strNoticeEmail1;
    }

    /**
     * @param strNoticeEmail1 The strNoticeEmail1
     */
    public void setStrNoticeEmail1(String strNoticeEmail1) {
        this.strNoticeEmail1 = strNoticeEmail1;
    }

    /**
     * @return The strNoticeEmail2
     */
    public String getStrNoticeEmail2() {
        return strNoticeEmail2;
    }

    /**
     * @param strNoticeEmail2 The strNoticeEmail2
     */
    public void setStrNoticeEmail2(String strNoticeEmail2) {
        this.strNoticeEmail2 = strNoticeEmail2;
    }

    /**
     * @return The strNoticeEmail3
     */
    public String getStrNoticeEmail3() {
        return strNoticeEmail3;
    }

    /**
     * @param strNoticeEmail3 The strNoticeEmail3
     */
    public void setStrNoticeEmail3(String strNoticeEmail3) {
        this.strNoticeEmail3 = strNoticeEmail3;
    }

    /**
     * @return The nTime
     */
    public Integer getnTime() {
        return nTime;
    }

    /**
     * @param nTime The nTime
     */
    public void setnTime(Integer nTime) {
        this.nTime = nTime;
    }

    /**
     * @return The dbLon
     */
    public Double getDbLon() {
        // Returns a Double that may be null; assigning it straight to a double throws
        // NullPointerException for a record without coordinates.
        return dbLon;
    }

    /**
     * @param dbLon The dbLon
     */
    public void setDbLon(Double dbLon) {
        this.dbLon = dbLon;
    }

    /**
     * @return The dbLat
     */
    public Double getDbLat() {
        return dbLat;
    }

    /**
     * @param dbLat The dbLat
     */
    public void setDbLat(Double dbLat) {
        this.dbLat = dbLat;
    }

    /**
     * @return The nDirection
     */
    public Integer getnDirection() {
        return nDirection;
    }

    /**
     * @param nDirection The nDirection
     */
    public void setnDirection(Integer nDirection) {
        this.nDirection = nDirection;
    }

    /**
     * @return The nSpeed
     */
    public Integer getnSpeed() {
        return nSpeed;
    }

    /**
     * @param nSpeed The nSpeed
     */
    public void setnSpeed(Integer nSpeed) {
        this.nSpeed = nSpeed;
    }

    /**
     * @return The nGSMSignal
     */
    public Integer getnGSMSignal() {
        return nGSMSignal;
    }

    /**
     * @param nGSMSignal The nGSMSignal
     */
    public void setnGSMSignal(Integer nGSMSignal) {
        this.nGSMSignal = nGSMSignal;
    }

    /**
     * @return The nGPSSignal
     */
    public Integer getnGPSSignal() {
        return nGPSSignal;
    }

    /**
     * @param nGPSSignal The nGPSSignal
     */
    public void setnGPSSignal(Integer nGPSSignal) {
        this.nGPSSignal = nGPSSignal;
    }

    /**
     * @return The nFuel
     */
    public Integer getnFuel() {
        return nFuel;
    }

    /**
     * @param nFuel The nFuel
     */
    public void setnFuel(Integer nFuel) {
        this.nFuel = nFuel;
    }

    /**
     * @return The nMileage
     */
    public Integer getnMileage() {
        return nMileage;
    }

    /**
     * @param nMileage The nMileage
     */
    public void setnMileage(Integer nMileage) {
        this.nMileage = nMileage;
    }

    /**
     * @return The nTemp
     */
    public Integer getnTemp() {
        return nTemp;
    }

    /**
     * @param nTemp The nTemp
     */
    public void setnTemp(Integer nTemp) {
        this.nTemp = nTemp;
    }

    /**
     * @return The nCarState
     */
    public Integer getnCarState() {
        return nCarState;
    }

    /**
     * @param nCarState The nCarState
     */
    public void setnCarState(Integer nCarState) {
        this.nCarState = nCarState;
    }

    /**
     * @return The nTEState
     */
    public Integer getnTEState() {
        return nTEState;
    }

    /**
     * @param nTEState The nTEState
     */
    public void setnTEState(Integer nTEState) {
        this.nTEState = nTEState;
    }

    /**
     * @return The nAlarmState
     */
    public Integer getnAlarmState() {
        return nAlarmState;
    }

    /**
     * @param nAlarmState The nAlarmState
     */
    public void setnAlarmState(Integer nAlarmState) {
        this.nAlarmState = nAlarmState;
    }

    /**
     * @return The longitude
     */
    public String getLongitude() {
        // Returns the text form of the coordinate, independent of getDbLon; a caller needing a
        // number must parse it and handle null or malformed text itself.
        return longitude;
    }

    /**
     * @param longitude The Longitude
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * @return The latitude
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * @param latitude The Latitude
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * @return The lastUpdateDate
     */
    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * @param lastUpdateDate The LastUpdateDate
     */
    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * @return The engineStatus
     */
    public Boolean getEngineStatus() {
        // May return null as well as true or false; a caller that writes if (getEngineStatus())
        // unboxes it and throws NullPointerException when the record has no engine status.
        return engineStatus;
    }

    /**
     * @param engineStatus The EngineStatus
     */
    public void setEngineStatus(Boolean engineStatus) {
        this.engineStatus = engineStatus;
    }

    /**
     * @return The speed
     */
    public Integer getSpeed() {
        return speed;
    }

    /**
     * @param speed The Speed
     */
    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    /**
     * @return The strCarStatus
     */
    public String getStrCarStatus() {
        return strCarStatus;
    }

    /**
     * @param strCarStatus The StrCarStatus
     */
    public void setStrCarStatus(String strCarStatus) {
        this.strCarStatus = strCarStatus;
    }

    /**
     * @return The enumCarStatus
     */
    public Integer getEnumCarStatus() {
        // Returns the integer status as received from the EnumCarStatus key, possibly null; no
        // range check is made here.
        return enumCarStatus;
    }

    /**
     * @param enumCarStatus The EnumCarStatus
     */
    public void setEnumCarStatus(Integer enumCarStatus) {
        this.enumCarStatus = enumCarStatus;
    }

    /**
     * @return The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address The Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding a Vehicles
     * from a Parcel, so renaming or removing it makes unparceling fail at runtime.
     */
    public static final Creator<Vehicles> CREATOR = new Creator<Vehicles>() {
        @Override
        public Vehicles createFromParcel(Parcel parcel) {
            // Delegates to the protected constructor, which must consume bytes in exactly the
            // order writeToParcel produced them.
            return new Vehicles(parcel);
        }

        @Override
        public Vehicles[] newArray(int i) {
            // Supplies a typed array of the requested length with every slot null, used when a
            // Parcel reads back an array of Vehicles.
            return new Vehicles[i];
        }
    };

    /**
     * Leaves every field null; Gson and callers that build a record by hand with setters start
     * from this empty state.
     */
    public Vehicles(){}

    /**
     * Reads fields in precisely the order writeToParcel writes them; a read of the wrong type or
     * at the wrong position shifts every later read and yields wrong values or an exception. For
     * each boxed number a marker byte comes first: 0 means null and nothing follows, anything else
     * means a value follows. For example, a record with nID 42 and strTEID null is written as byte
     * 1, int 42, then a null string, and comes back here as nID 42 and strTEID null.
     */
    protected Vehicles(Parcel in) {
        if (in.readByte() == 0) {
            nID = null;
        } else {
            nID = in.readInt();
        }
        // Strings need no marker byte because Parcel.readString returns null for a string that was
        // written as null.
        strTEID = in.readString();
        strCarNum = in.readString();
        strTESim = in.readString();
        if (in.readByte() == 0) {
            nTEType = null;
        } else {
            nTEType = in.readInt();
        }
        strGroupName = in.readString();
        strOwnerName = in.readString();
        strOwnerTel = in.readString();
        strOwnerAddress = in.readString();
        strRemark = in.readString();
        strIconID = in.readString();
        if (in.readByte() == 0) {
            nFuelBoxSize = null;
        } else {
            nFuelBoxSize = in.readInt();
        }
        if (in.readByte() == 0) {
            nMileageInit = null;
        } else {
            nMileageInit = in.readInt();
        }
        if (in.readByte() == 0) {
            nInterval = null;
        } else {
            nInterval = in.readInt();
        }
        if (in.readByte() == 0) {
            nOverSpeed = null;
        } else {
            nOverSpeed = in.readInt();
        }
        if (in.readByte() == 0) {
            nSMSNoticeState = null;
        } else {
            nSMSNoticeState = in.readInt();
        }
        strSMSNoticeTel1 = in.readString();
        strSMSNoticeTel2 = in.readString();
        strSMSNoticeTel3 = in.readString();
        strNoticeEmail1 = in.readString();
        strNoticeEmail2 = in.readString();
        strNoticeEmail3 = in.readString();
        if (in.readByte() == 0) {
            nTime = null;
        } else {
            nTime = in.readInt();
        }
        // Coordinates use readDouble to match writeDouble in writeToParcel; reading them with
        // readInt would misalign every field after this point.
        if (in.readByte() == 0) {
            dbLon = null;
        } else {
            dbLon = in.readDouble();
        }
        if (in.readByte() == 0) {
            dbLat = null;
        } else {
            dbLat = in.readDouble();
        }
        if (in.readByte() == 0) {
            nDirection = null;
        } else {
            nDirection = in.readInt();
        }
        if (in.readByte() == 0) {
            nSpeed = null;
        } else {
            nSpeed = in.readInt();
        }
        if (in.readByte() == 0) {
            nGSMSignal = null;
        } else {
            nGSMSignal = in.readInt();
        }
        if (in.readByte() == 0) {
            nGPSSignal = null;
        } else {
            nGPSSignal = in.readInt();
        }
        if (in.readByte() == 0) {
            nFuel = null;
        } else {
            nFuel = in.readInt();
        }
        if (in.readByte() == 0) {
            nMileage = null;
        } else {
            nMileage = in.readInt();
        }
        if (in.readByte() == 0) {
            nTemp = null;
        } else {
            nTemp = in.readInt();
        }
        if (in.readByte() == 0) {
            nCarState = null;
        } else {
            nCarState = in.readInt();
        }
        if (in.readByte() == 0) {
            nTEState = null;
        } else {
            nTEState = in.readInt();
        }
        if (in.readByte() == 0) {
            nAlarmState = null;
        } else {
            nAlarmState = in.readInt();
        }
        longitude = in.readString();
        latitude = in.readString();
        lastUpdateDate = in.readString();
        // Decodes the three-state byte from writeToParcel: 0 gives null, 1 gives true and any
        // other value gives false. For example, an engine status of false is written as 2, which
        // is neither 0 nor 1, so it comes back as false.
        byte tmpEngineStatus = in.readByte();
        engineStatus = tmpEngineStatus == 0 ? null : tmpEngineStatus == 1;
        if (in.readByte() == 0) {
            speed = null;
        } else {
            speed = in.readInt();
        }
        strCarStatus = in.readString();
        if (in.readByte() == 0) {
            enumCarStatus = null;
        } else {
            enumCarStatus = in.readInt();
        }
        address = in.readString();
        // readSerializable returns null when null was written, so the cast holds both for a Date
        // and for a missing value.
        manualUpdateDate = (Date) in.readSerializable();
        vehicleImage = in.readString();
        // iconType is read last because writeToParcel writes it last; a new field appended to
        // writeToParcel must be appended here at the same position.
        iconType = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only special content this value can
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a marker byte before each boxed number: 0 for null with no payload, or 1 followed
        // by the value. The null check must come first because writeInt on a null Integer unboxes
        // it and throws NullPointerException.
        if (nID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nID);
        }
        // writeString accepts null directly, so string fields are written without a marker and the
        // constructor reads them with a plain readString.
        dest.writeString(strTEID);
        dest.writeString(strCarNum);
        dest.writeString(strTESim);
        if (nTEType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nTEType);
        }
        dest.writeString(strGroupName);
        dest.writeString(strOwnerName);
        dest.writeString(strOwnerTel);
        dest.writeString(strOwnerAddress);
        dest.writeString(strRemark);
        dest.writeString(strIconID);
        if (nFuelBoxSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nFuelBoxSize);
        }
        if (nMileageInit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nMileageInit);
        }
        if (nInterval == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nInterval);
        }
        if (nOverSpeed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nOverSpeed);
        }
        if (nSMSNoticeState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nSMSNoticeState);
        }
        dest.writeString(strSMSNoticeTel1);
        dest.writeString(strSMSNoticeTel2);
        dest.writeString(strSMSNoticeTel3);
        dest.writeString(strNoticeEmail1);
        dest.writeString(strNoticeEmail2);
        dest.writeString(strNoticeEmail3);
        if (nTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nTime);
        }
        // Doubles use writeDouble so the full precision of the coordinate survives the round trip;
        // the constructor reads them with readDouble at the same positions.
        if (dbLon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(dbLon);
        }
        if (dbLat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(dbLat);
        }
        if (nDirection == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nDirection);
        }
        // nSpeed and the later speed each get their own marker byte and slot; dropping or
        // reordering either shifts every field that follows.
        if (nSpeed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nSpeed);
        }
        if (nGSMSignal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nGSMSignal);
        }
        if (nGPSSignal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nGPSSignal);
        }
        if (nFuel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nFuel);
        }
        if (nMileage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nMileage);
        }
        if (nTemp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nTemp);
        }
        if (nCarState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nCarState);
        }
        if (nTEState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nTEState);
        }
        if (nAlarmState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nAlarmState);
        }
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(lastUpdateDate);
        // Packs the nullable Boolean into one byte: null is 0, true is 1, false is 2. A third
        // value is needed because 0 already stands for null; the constructor maps everything other
        // than 0 and 1 back to false.
        dest.writeByte((byte) (engineStatus == null ? 0 : engineStatus ? 1 : 2));
        if (speed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(speed);
        }
        dest.writeString(strCarStatus);
        if (enumCarStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(enumCarStatus);
        }
        dest.writeString(address);
        // Uses Java serialization for the Date; a null date is allowed and is read back as null by
        // readSerializable.
        dest.writeSerializable(manualUpdateDate);
        dest.writeString(vehicleImage);
        // Must stay the final write so that it lines up with the constructor's final read of
        // iconType.
        dest.writeString(iconType);
    }
}
