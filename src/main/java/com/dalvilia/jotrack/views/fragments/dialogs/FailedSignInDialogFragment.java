/*
 * Error dialog for a failed sign-in. The title is the error string, and the body is the
 * ERROR_LOGIN_REGISTRATION_MESSAGE argument or the error_signing_in string.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.os.Bundle;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.fragments.dialogs.base.DefaultSimpleRoundedDialogFragment;

public class FailedSignInDialogFragment extends DefaultSimpleRoundedDialogFragment {
    @Override
    protected String getDialogTitle() {
        return getString(R.string.error);
    }

    @Override
    protected String getDialogBody() {
        Bundle args = getArguments();
        // Arguments without the message key give null. Only a fragment with no arguments at all
        // shows error_signing_in.
        if (args != null) {
            return args.getString(Constants.ERROR_LOGIN_REGISTRATION_MESSAGE.getValue());
        } else {
            return getString(R.string.error_signing_in);
        }
    }
}
