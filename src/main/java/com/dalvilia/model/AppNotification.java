/*
 * Data holder for one notification record: the vehicle's position and speed, alarm flags such as
 * SOS and OverSpeed, numeric status and type codes, and the record time. All fields are public and
 * set directly.
 */
package com.dalvilia.model;

import java.util.Date;

public class AppNotification {
    public int Id ;
    public String RecordId ;
    public String UserName ;
    public double Lon ;
    public double Lat ;
    public int Speed ;
    public String TerminalId ;
    public String Message ;
    public int Rank ;
    public boolean SOS ;
    public boolean OverSpeed ;
    public boolean GeoFence ;
    public boolean PowerCut ;
    public boolean Engine ;
    public boolean Door ;
    public long Status ;
    public long Type ;
    public long GeoFenceStatus ;
    public long GeoFenceRecordId;
    public Date RecordDate ;
}
