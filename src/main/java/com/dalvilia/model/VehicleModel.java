package com.dalvilia.model;

/**
 * One vehicle with its identifiers, its latest position and its position list; both start as empty
 * objects.
 */
public class VehicleModel {
    public String PlateNumber;
    public String TerminalID;
    public String SIMNumber;
    public PositionModel lastPosition = new PositionModel();
    public PositionObject Positions = new PositionObject();
}
