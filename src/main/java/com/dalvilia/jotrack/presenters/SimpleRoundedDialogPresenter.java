/*
 * Base presenter for simple rounded dialogs: creation sets up the view and then its listeners, and
 * the OK button dismisses the dialog. Subclasses override okButtonClicked to do more work before
 * dismissing.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;

public class SimpleRoundedDialogPresenter implements SimpleRoundedDialog.Presenter {

    private SimpleRoundedDialog.View mView;

    public SimpleRoundedDialogPresenter(SimpleRoundedDialog.View mView) {
        this.mView = mView;
    }


    @Override
    public void onViewCreated() {
        mView.setupView();
        mView.setupListeners();
    }

    @Override
    public void okButtonClicked() {

        mView.dismissDialog();
    }
}
