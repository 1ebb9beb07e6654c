/*
 * Adds layout inflation and a loading dialog on top of BaseFragment. Subclasses supply only a
 * layout id, which onCreateView inflates. showLoading and hideLoading share one
 * LottieDialogFragment field: a new instance is made whenever none is showing, and the field is
 * dropped after dismissal.
 */
package com.dalvilia.jotrack.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvilia.jotrack.contracts.CommonContract;
import com.dalvilia.jotrack.views.fragments.dialogs.LottieDialogFragment;

public abstract class CommonFragment extends BaseFragment implements CommonContract.View {


    private LottieDialogFragment dialogFragment = LottieDialogFragment.newInstance();

    protected abstract int getLayoutResId();


    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view
        // itself.
        return inflater.inflate(getLayoutResId(), container , false);
    }

    @Override
    public void showLoading() {
        try {
            // A null field after hideLoading, or a dialog that is not showing, is replaced; a
            // dialog already up is reused, so repeated calls do not stack dialogs.
            if (dialogFragment == null || !dialogFragment.isAdded()) {
                dialogFragment = LottieDialogFragment.newInstance();
            }

            if (!dialogFragment.isAdded()) {
                dialogFragment.show(getChildFragmentManager(), "");
            }

        } catch (Exception ignored) {}
    }

    @Override
    public void hideLoading() {
        try {
            if (dialogFragment != null && dialogFragment.isAdded()) {
                dialogFragment.dismiss();
            }
            // Cleared even when nothing was showing, so the next showLoading always builds a fresh
            // dialog.
            dialogFragment = null;
        } catch (Exception ignored) {}

    }

}
