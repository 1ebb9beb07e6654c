/*
 * Abstract base presenter for screens with a back toolbar: a home button click asks the stored
 * view to finish itself.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.BackToolbarContract;

public abstract class BackToolbarPresenter implements BackToolbarContract.Presenter {

    private BackToolbarContract.View mView;

    public BackToolbarPresenter(BackToolbarContract.View view) {
        mView = view;
    }

    @Override
    public void homeButtonClicked() {
        mView.finishView();
    }
}
