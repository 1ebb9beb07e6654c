/*
 * Error dialog for vehicle tracking. It shows the message passed under the ERROR_TRACK_VEHICLE
 * key, or the error_track string when no arguments were set.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.os.Bundle;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.fragments.dialogs.base.DefaultSimpleRoundedDialogFragment;

public class ErrorTrackVehicleDialogFragment extends DefaultSimpleRoundedDialogFragment {
    @Override
    protected String getDialogTitle() {
        return "";
    }

    @Override
    protected String getDialogBody() {
        Bundle args = getArguments();
        // If arguments exist but lack the key, getString returns null. The fallback applies only
        // when no Bundle was set at all.
        if (args != null) {
            return args.getString(Constants.ERROR_TRACK_VEHICLE.getValue());
        } else {
            return getString(R.string.error_track);
        }
    }
}
