/*
 * Error dialog for a failed notification update. The title is the error string, and the body is
 * the ERROR_UPDATE argument or the error_update string.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.os.Bundle;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.fragments.dialogs.base.DefaultSimpleRoundedDialogFragment;

public class FailedUpdateNotificationDialogFragment extends DefaultSimpleRoundedDialogFragment {


    @Override
    protected String getDialogTitle() {
        return getString(R.string.error);
    }

    @Override
    protected String getDialogBody() {
        Bundle args = getArguments();
        // A Bundle without ERROR_UPDATE returns null here. error_update is shown only when the
        // fragment has no arguments.
        if (args != null) {
            return args.getString(Constants.ERROR_UPDATE.getValue());
        } else {
            return getString(R.string.error_update);
        }
    }
}
