/*
 * Stores the context given at construction; it declares no navigation methods of its own.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;

import com.dalvilia.jotrack.contracts.TrackVehicleContract;

public class TrackVehicleRouter implements TrackVehicleContract.Router {
    private Context context;

    public TrackVehicleRouter(Context context) {
        this.context = context;
    }
}
