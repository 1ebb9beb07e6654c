/*
 * Wraps a position list in Data, which starts empty rather than null.
 */
package com.dalvilia.model;

import java.util.ArrayList;

public class PositionObject {
    public ArrayList<PositionModel> Data = new ArrayList<PositionModel>();
}
