/*
 * Routes report actions through the given fragment rather than the context, so any result comes
 * back to that fragment.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalvilia.jotrack.contracts.ReportContract;
import com.dalvilia.jotrack.models.ExportingTripReportsResponse;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.views.activities.TripReportActivity;
import com.dalvilia.jotrack.views.activities.VehicleGroupListActivity;
import com.dalvilia.jotrack.views.fragments.ReportFragment;

public class ReportRouter implements ReportContract.Router {
    private Context context;
    private Fragment fragment;

    public ReportRouter(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onVehiclesClicked(User user) {
        // Started for a result with ReportFragment's request code, so the fragment's
        // onActivityResult can match whatever the list activity returns by that code.
        fragment.startActivityForResult(
                VehicleGroupListActivity.getActivityIntent(context, user),
                ReportFragment.VEHICLE_LIST_REQUEST_CODE
        );
    }

    @Override
    public void launchTripReportActivity(User user, ExportingTripReportsResponse exportTripReportResponse) {

        // Started without a result; the exported trip report response travels to
        // TripReportActivity inside the intent.
        fragment.startActivity(
               TripReportActivity.getActivityIntent(context, user,exportTripReportResponse
               ));
    }
}
