package com.dalvilia.model;

import java.util.ArrayList;

/**
 * Vehicle list in Data, which starts empty rather than null.
 */
public class VehicleObject {
    public ArrayList<VehicleModel> Data = new ArrayList<VehicleModel>();
}
