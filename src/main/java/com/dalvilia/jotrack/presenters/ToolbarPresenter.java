/*
 * Abstract base presenter that holds a toolbar view; its default onViewCreated only asks that view
 * to set up the toolbar.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.ToolbarContract;

public abstract class ToolbarPresenter implements ToolbarContract.Presenter {

    private ToolbarContract.View mView;

    public ToolbarPresenter(ToolbarContract.View view) {
        this.mView = view;
    }

    @Override
    public void onViewCreated() {
        mView.setupToolbar();
    }

}
