/*
 * Shows a success message after a password change, taking its title and body from string resources
 * and routing the OK button to an injected presenter. The presenter is injected in onCreate,
 * okButton is bound in onViewCreated, and then the presenter is notified. Success reaches the
 * caller through setDialogFragmentResult, which writes true into the result object.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;
import com.dalvilia.jotrack.contracts.SuccessChangePasswordDialog;
import com.dalvilia.jotrack.di.components.DaggerFragmentComponent;
import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.views.fragments.dialogs.base.NonCancellableSimpleRoundedDialogFragment;

import javax.inject.Inject;
import javax.inject.Named;

public class SuccessChangePasswordDialogFragment extends NonCancellableSimpleRoundedDialogFragment
        implements SuccessChangePasswordDialog.View{

    /**
     * The named qualifier picks this dialog's presenter from the SimpleRoundedDialog.Presenter
     * bindings, since the engine dialog uses the same type under another name.
     */
    @Inject @Named("SuccessChangePasswordDialogPresenter") SimpleRoundedDialog.Presenter mPresenter;
    @BindView(R.id.ok_button) Button okButton;

    /**
     * Has to be set by the caller before setDialogFragmentResult runs, because that method uses it
     * without a null check.
     */
    public SuccessChangePasswordDialog.Result result;

    public static SuccessChangePasswordDialogFragment newInstance(){
        return new SuccessChangePasswordDialogFragment();
    }

    @Override
    protected String getDialogBody() {
        return getString(R.string.change_password_successfully);
    }

    @Override
    protected String getDialogTitle() {
        return getString(R.string.success);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependency();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPresenter.onViewCreated();
    }

    @Override
    public void setupListeners() {
        // The click neither dismisses the dialog nor sets the result; it only informs the
        // presenter.
        okButton.setOnClickListener(v-> mPresenter.okButtonClicked());
    }

    private void injectDependency(){
        DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setDialogFragmentResult() {
        result.set(true);
    }
}
