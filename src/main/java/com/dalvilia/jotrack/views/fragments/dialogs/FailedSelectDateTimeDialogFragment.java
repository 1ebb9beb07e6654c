/*
 * Error dialog for an invalid date or time choice. The title is the error string, and the body is
 * the DATE_TIME_ERROR argument or a default message.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.os.Bundle;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.fragments.dialogs.base.DefaultSimpleRoundedDialogFragment;

public class FailedSelectDateTimeDialogFragment extends DefaultSimpleRoundedDialogFragment {
    @Override
    protected String getDialogTitle() {
        return getString(R.string.error);
    }

    @Override
    protected String getDialogBody() {
        Bundle args = getArguments();
        // A Bundle lacking DATE_TIME_ERROR returns null rather than the default. The string
        // resource is used only when no arguments were attached.
        if (args != null) {
            return args.getString(Constants.DATE_TIME_ERROR.getValue());
        } else {
            return getString(R.string.error_when_select_date);
        }
    }

}
