/*
 * Opens the tracking screen from the vehicle map, passing the user, the vehicle track reply and
 * the vehicle on through the intent.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;

import com.dalvilia.jotrack.contracts.VehicleMapContract;
import com.dalvilia.jotrack.models.GetVehicleTrackReply;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.views.activities.TrackVehicleActivity;

public class VehicleMapRouter implements VehicleMapContract.Router {
    private Context context;

    public VehicleMapRouter(Context context) {
        this.context = context;
    }

    @Override
    public void launchTrackVehicleActivity(User user, GetVehicleTrackReply getVehicleTrackReply, Vehicles vehicles) {
        // The arguments follow the order of TrackVehicleActivity's factory: context, user, track
        // reply, vehicle.
        context.startActivity(
                TrackVehicleActivity.getActivityIntent(
                        context,
                        user,
                        getVehicleTrackReply,
                        vehicles
                )
        );
    }
}
