/*
 * Adds a presenter-driven OK button to the simple rounded dialog. onCreate injects the presenter
 * through a Dagger component, onViewCreated binds views with ButterKnife and then notifies the
 * presenter, and setupListeners routes OK clicks to it. Injection must finish before the view
 * exists, because onViewCreated and the click handler use mPresenter without a null check.
 */
package com.dalvilia.jotrack.views.fragments.dialogs.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;
import com.dalvilia.jotrack.di.components.DaggerFragmentComponent;
import com.dalvilia.jotrack.di.modules.FragmentModule;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class DefaultSimpleRoundedDialogFragment extends SimpleRoundedDialogFragment {

    @BindView(R.id.ok_button)
    Button okButton;

    @Inject
    @Named("SimpleRoundedDialogPresenter")
    public SimpleRoundedDialog.Presenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must complete before onViewCreated, which calls mPresenter directly.
        injectDependency();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding comes first, so okButton and the inherited text views are non-null before the
        // presenter hears that the view exists.
        ButterKnife.bind(this, view);
        mPresenter.onViewCreated();
    }

    private void injectDependency() {
        DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupListeners() {
        okButton.setOnClickListener(view -> mPresenter.okButtonClicked());
    }

}
