/*
 * Map point data: coordinates, title, icon string and speed.
 */
package com.dalvilia.model;

public class PointModel {
    public double Longitude;
    public double Latitude;
    public String Title;
    public String Icon;
    public int Speed;
}
