/*
 * Extends the rounded dialog with a result step. On OK it sets the dialog fragment result and then
 * dismisses the dialog, while creation setup is inherited from SimpleRoundedDialogPresenter.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;
import com.dalvilia.jotrack.contracts.SuccessChangePasswordDialog;

public class SuccessChangePasswordDialogPresenter extends SimpleRoundedDialogPresenter implements SimpleRoundedDialog.Presenter {


    /**
     * The same view the superclass holds, kept here under the subtype so setDialogFragmentResult
     * can be called.
     */
    private SuccessChangePasswordDialog.View mView;


    public SuccessChangePasswordDialogPresenter(SuccessChangePasswordDialog.View mView) {
        super(mView);
        this.mView = mView;

    }

    @Override
    public void okButtonClicked() {
        mView.setDialogFragmentResult();
        mView.dismissDialog();
    }
}
