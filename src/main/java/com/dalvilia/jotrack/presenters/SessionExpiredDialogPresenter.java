package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.SessionExpiredDialogContract;

/**
 * Only wires the view's listeners; the dialog keeps no state.
 */
public class SessionExpiredDialogPresenter implements SessionExpiredDialogContract.Presenter {

    private SessionExpiredDialogContract.View view;

    public SessionExpiredDialogPresenter(SessionExpiredDialogContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        view.setupListeners();
    }
}
