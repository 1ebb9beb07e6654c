/*
 * Shows a success dialog after the engine is switched off or on, using string resources for the
 * title and body and forwarding OK clicks to an injected presenter. Injection happens in onCreate
 * so the presenter exists by onViewCreated. There okButton is bound before the presenter is
 * notified. setDialogFragmentResult reports the outcome by writing true into the caller's result
 * object.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;
import com.dalvilia.jotrack.contracts.SuccessEngineOffOrOnDialog;
import com.dalvilia.jotrack.di.components.DaggerFragmentComponent;
import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.views.fragments.dialogs.base.NonCancellableSimpleRoundedDialogFragment;

import javax.inject.Inject;
import javax.inject.Named;

public class SuccessEngineOffOrOnDialogFragment extends NonCancellableSimpleRoundedDialogFragment
        implements SuccessEngineOffOrOnDialog.View{

    /**
     * Qualified by name because SimpleRoundedDialog.Presenter is also bound for the
     * change-password dialog; the name selects this dialog's instance.
     */
    @Inject @Named("SuccessEngineOffOrOnDialogPresenter") SimpleRoundedDialog.Presenter mPresenter;
    @BindView(R.id.ok_button) Button okButton;

    /**
     * Needs to be assigned before setDialogFragmentResult runs, because that method dereferences
     * it directly.
     */
    public SuccessEngineOffOrOnDialog.Result result;

    public static SuccessEngineOffOrOnDialogFragment newInstance(){
        return new SuccessEngineOffOrOnDialogFragment();
    }

    @Override
    protected String getDialogBody() {
        return getString(R.string.engine_off_on_message);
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
        // The listener neither dismisses the dialog nor sets the result; it only informs the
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
