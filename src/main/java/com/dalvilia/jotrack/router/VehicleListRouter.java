/*
 * Stores the context given at construction; it declares no navigation methods.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;

import com.dalvilia.jotrack.contracts.VehicleListContract;

public class VehicleListRouter implements VehicleListContract.Router {
    private Context context;

    public VehicleListRouter(Context context) {
        this.context = context;
    }
}
