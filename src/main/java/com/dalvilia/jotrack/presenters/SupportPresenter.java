/*
 * Runs the support screen: creation sets up listeners and then the toolbar, and the call and
 * location button clicks go straight back to the view. When the call permission has not been
 * granted, the view is asked to check the permission again.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.SupportContract;

public class SupportPresenter extends BackToolbarPresenter implements SupportContract.Presenter {

    private SupportContract.View mView;


    public SupportPresenter(SupportContract.View mView) {
        super(mView);
        this.mView = mView;

    }

    @Override
    public void onViewCreated() {
        mView.setupListeners();
        mView.setupToolbar();
    }


    @Override
    public void onCallSupportButtonClicked() {
        mView.onCallSupportButtonClicked();
    }

    @Override
    public void onCallOurLocationButtonClicked() {
        mView.onCallOurLocationButtonClicked();
    }

    @Override
    public void onCallPermissionNotGranted() {
        mView.checkCallPermission();
    }
}
