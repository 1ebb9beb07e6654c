/*
 * Error dialog for a failed location lookup. Its title is empty and its body always comes from the
 * error_when_get_location string resource.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.views.fragments.dialogs.base.DefaultSimpleRoundedDialogFragment;

public class ErrorCurrentLocationDialogFragment extends DefaultSimpleRoundedDialogFragment {
    @Override
    protected String getDialogTitle() {
        return "";
    }

    @Override
    protected String getDialogBody() {
        return getString(R.string.error_when_get_location);
    }
}
