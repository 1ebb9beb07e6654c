/*
 * Base activity that sets the layout chosen by the subclass in onCreate and shows or hides one
 * loading dialog at a time.
 */
package com.dalvilia.jotrack.views.activities.base;

import android.os.Bundle;

import com.dalvilia.jotrack.contracts.CommonContract;
import com.dalvilia.jotrack.views.fragments.dialogs.LottieDialogFragment;

public abstract class CommonActivity extends BaseActivity implements CommonContract.View {

    /**
     * Built eagerly, but hideLoading sets it to null, so the next showLoading creates a fresh
     * instance.
     */
    private LottieDialogFragment dialogFragment = LottieDialogFragment.newInstance();

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }

    @Override
    public void showLoading() {
        try {
            if (dialogFragment == null) {
                dialogFragment = LottieDialogFragment.newInstance();
            }
            // The isAdded check stops repeated showLoading calls from adding the same dialog
            // twice.
            if (dialogFragment.isAdded() == false) {
                dialogFragment.show(getSupportFragmentManager(), "");
            }
        } catch (Exception exception) {
            // Any failure to show the dialog is printed and dropped so the screen keeps running;
            // hideLoading does the same.
            exception.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (dialogFragment != null && dialogFragment.isAdded()) {
                dialogFragment.dismiss();
            }
            dialogFragment = null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
