/*
 * Blocks dismissal by back press or outside touch through setCancelable(false), so the dialog
 * closes only by an explicit call.
 */
package com.dalvilia.jotrack.views.fragments.dialogs.base;

import android.os.Bundle;

public abstract class NonCancellableSimpleRoundedDialogFragment extends SimpleRoundedDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
    }

}
