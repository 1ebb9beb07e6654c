/*
 * Uses the same pattern as the change-password dialog. On OK it sets the dialog fragment result
 * and then dismisses the dialog, while view and listener setup are inherited.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;
import com.dalvilia.jotrack.contracts.SuccessEngineOffOrOnDialog;

public class SuccessEngineOffOrOnDialogPresenter extends SimpleRoundedDialogPresenter implements SimpleRoundedDialog.Presenter {

    /**
     * The same view as the superclass, kept under the subtype so the result method can be called.
     */
    private SuccessEngineOffOrOnDialog.View mView;


    public SuccessEngineOffOrOnDialogPresenter(SuccessEngineOffOrOnDialog.View view) {
        super(view);
        this.mView = view;

    }

    @Override
    public void okButtonClicked() {
        mView.setDialogFragmentResult();
        mView.dismissDialog();
    }
}
