/*
 * Shows a non-cancellable session-expired dialog whose OK button closes it and reports true
 * through a caller-supplied result callback. Dependencies are injected in onCreate and views are
 * bound in onViewCreated. Only after both steps is the presenter notified.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.SessionExpiredDialogContract;
import com.dalvilia.jotrack.di.components.DaggerFragmentComponent;
import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.views.fragments.dialogs.base.RoundedDialogFragment;

import javax.inject.Inject;

public class SessionExpiredDialogFragment extends RoundedDialogFragment implements SessionExpiredDialogContract.View {
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Inject
    SessionExpiredDialogContract.Presenter presenter;

    /**
     * Must be set by whoever shows the dialog before OK is tapped, because the click handler calls
     * it without a null check.
     */
    public SessionExpiredDialogContract.Result result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerFragmentComponent.builder().fragmentModule(new FragmentModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Called after binding, so any view callback the presenter triggers finds btnOk already
        // assigned.
        presenter.onViewCreated();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.session_expired_dialog_fragment;
    }

    @Override
    public void setupListeners() {
        setCancelable(false);
        btnOk.setOnClickListener(v -> {
            // The dialog is dismissed before the result is delivered.
            dismiss();
            result.result(true);
        });
    }
}
