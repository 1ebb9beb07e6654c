/*
 * One recorded vehicle position. EngineStatus is a boxed Boolean, so it can be null.
 */
package com.dalvilia.model;

public class PositionModel {
    public String DateTime;
    public double Longitude;
    public double Latitude;
    public int Speed;
    public Boolean EngineStatus;
    public String Direction;
}
