/*
 * Reuses the rounded dialog base class unchanged except for supplying the progress dialog layout
 * resource.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.views.fragments.dialogs.base.RoundedDialogFragment;

public class ProgressDialogFragment extends RoundedDialogFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.progress_dialog_layout;
    }
}
