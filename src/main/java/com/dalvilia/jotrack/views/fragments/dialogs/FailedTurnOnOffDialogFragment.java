/*
 * Error dialog that EngineDialogFragment shows when an engine on/off request fails. It displays
 * the passed message, or the generic error string when none was given.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.os.Bundle;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.fragments.dialogs.base.DefaultSimpleRoundedDialogFragment;

public class FailedTurnOnOffDialogFragment extends DefaultSimpleRoundedDialogFragment {

    @Override
    protected String getDialogTitle() {
        return getString(R.string.error);
    }

    @Override
    protected String getDialogBody() {
        Bundle args = getArguments();
        // EngineDialogFragment attaches arguments only for a non-empty message. A null or empty
        // message therefore lands here, and the generic error text fills both title and body.
        if (args != null) {
            return args.getString(Constants.FAILED_TURN_ON_OFF_MESSAGE.getValue());
        }else {
            return getString(R.string.error);
        }
    }
}
