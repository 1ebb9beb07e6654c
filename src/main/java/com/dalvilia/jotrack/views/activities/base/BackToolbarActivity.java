/*
 * Toolbar activity that answers true to shouldShowBackButton and sends the home item to the
 * presenter a subclass supplies through getPresenter, leaving every other menu item to
 * ToolbarActivity.
 */
package com.dalvilia.jotrack.views.activities.base;

import android.view.MenuItem;

import com.dalvilia.jotrack.contracts.BackToolbarContract;

public abstract class BackToolbarActivity extends ToolbarActivity {

    protected abstract BackToolbarContract.Presenter getPresenter();

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes to the presenter, which finishes the view.
        if (item.getItemId() == android.R.id.home) {
            getPresenter().homeButtonClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
