/*
 * Error dialog for a failed report export. The title is the error string, and the body is the
 * EXPORT_REPORT argument or a default export-error message.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.os.Bundle;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.fragments.dialogs.base.DefaultSimpleRoundedDialogFragment;

public class FailedExportReportDialogFragment extends DefaultSimpleRoundedDialogFragment {
    @Override
    protected String getDialogTitle() {
        return getString(R.string.error);
    }

    @Override
    protected String getDialogBody() {
        Bundle args = getArguments();
        // Arguments without the EXPORT_REPORT key yield null here. The default text is used only
        // when the Bundle itself is absent.
        if (args != null) {
            return args.getString(Constants.EXPORT_REPORT.getValue());
        } else {
            return getString(R.string.error_when_export_report);
        }
    }
}
