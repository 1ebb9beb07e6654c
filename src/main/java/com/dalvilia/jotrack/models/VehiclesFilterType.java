/*
 * Lists filter categories, each bound to a fixed integer status code that getStatus returns.
 */
package com.dalvilia.jotrack.models;

public enum VehiclesFilterType {

    RUNNING(3),
    IDLING(2),
    ENGINE_OFF(4),
    PARKING(1),
    ALARM(6),
    NO_GPS(-1);

    private int status;

    VehiclesFilterType(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
