/*
 * Applies a fixed rounded style, inflates a layout chosen by the subclass, and shows or hides a
 * separate progress dialog on request. onCreate passes getTheme into setStyle, onCreateView
 * inflates getLayoutResId, and progressDialog holds the loading dialog that is showing, if any.
 */
package com.dalvilia.jotrack.views.fragments.dialogs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.BaseDialogCommonContract;
import com.dalvilia.jotrack.views.fragments.dialogs.ProgressDialogFragment;

public abstract class RoundedDialogFragment extends DialogFragment implements BaseDialogCommonContract.View {

    /**
     * This is null when no loading dialog is showing. hideLoading resets it, so repeated hides do
     * nothing.
     */
    private ProgressDialogFragment progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog framework adds the returned view itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showLoading() {
        progressDialog = new ProgressDialogFragment();
        // It is shown on the parent fragment manager, so it sits beside this dialog rather than
        // inside it as a child.
        progressDialog.show(getParentFragmentManager(), progressDialog.getTag());
    }

    protected abstract @LayoutRes
    int getLayoutResId();

    @Override
    public int getTheme() {
        return R.style.DialogStyle;
    }
}
