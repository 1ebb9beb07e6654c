package com.dalvilia.model;

/**
 * One trip report row: vehicle and group names, start and end times and mileages held as strings,
 * addresses, and total mileage as a number.
 */
public class TripRecord {
    public long Id;
    public String VehicleId;
    public String VehicleName;
    public String GroupName;
    public String StartTime;
    public String EndTime;
    public String DriveTime;
    public String StartMileage;
    public String EndMileage;
    public String StartAddress;
    public String EndAddress;
    public double TotalMileage;
}
