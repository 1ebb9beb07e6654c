package com.dalvilia.model;

/**
 * Details for one vehicle: identity, SIM, owner and driver, last update, and coordinates kept as
 * strings. It also holds boolean state flags such as SOS, Door and Engine, plus the group name.
 */
public class VehicleInfoModel {
    public String Id;
    public String Name;
    public String SIMNumber;
    public String OwnerName;
    public String DriverNumber;
    public String DriverName;
    public String LastUpdate;
    public String Lat;
    public String Lon;
    public boolean SOS;
    public boolean Door;
    public boolean Engine;
    public boolean MainPower;
    public boolean Overspeed;
    public String GroupName;
}
