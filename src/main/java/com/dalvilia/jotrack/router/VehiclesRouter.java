/*
 * Handles navigation from the vehicles screen: opening a vehicle's information card or its map
 * view, opening settings, or restarting at the launcher. Every launch uses the stored context.
 * Each one except the launcher goes through the target activity's own intent factory; the launcher
 * intent is built directly with task-clearing flags.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;
import android.content.Intent;

import com.dalvilia.jotrack.contracts.VehiclesContract;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.views.activities.InformationCardActivity;
import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.SettingsActivity;
import com.dalvilia.jotrack.views.activities.VehicleMapActivity;

public class VehiclesRouter implements VehiclesContract.Router {
    private Context context;

    public VehiclesRouter(Context context) {
        this.context = context;
    }

    @Override
    public void launchInformationCardActivity(User user, Vehicles vehicles) {
        context.startActivity(InformationCardActivity.getActivityIntent(context, user, vehicles));
    }

    @Override
    public void launchSettingsActivity(User user) {
        context.startActivity(SettingsActivity.getActivityIntent(context, user));
    }

    @Override
    public void launchVehicleMapActivity(User user, Vehicles selectedVehicle) {
        // The selected vehicle is handed to VehicleMapActivity through its factory together with
        // the user.
        context.startActivity(VehicleMapActivity.getActivityIntent(context, user, selectedVehicle));
    }

    @Override 
    public void launchLauncherActivity() {
        Intent intent = new Intent(context, LauncherActivity.class);
        // These flags match SettingsRouter and VerifyCodeRouter: the current task is wiped and the
        // launcher becomes its only activity, so Back leaves the app instead of returning here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
