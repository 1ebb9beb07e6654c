/*
 * Base for activities with a toolbar: subclasses supply the toolbar, its title and the back-button
 * choice, and setupToolbar installs that toolbar as the action bar.
 */
package com.dalvilia.jotrack.views.activities.base;

import android.graphics.Color;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dalvilia.jotrack.contracts.ToolbarContract;

import java.util.Objects;

public abstract class ToolbarActivity extends CommonActivity implements ToolbarContract.View{
    abstract protected Toolbar getToolbar();

    abstract protected String getToolbarTitle();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupToolbar() {
        // A null toolbar makes setup do nothing at all, including the back button.
        if (getToolbar() != null) {
            setSupportActionBar(getToolbar());
            // A null title gives an empty one instead of the default label, and white text color
            // is applied only when a title exists.
            if (getToolbarTitle() != null) {
                Objects.requireNonNull(getSupportActionBar()).setTitle(getToolbarTitle());
                getToolbar().setTitleTextColor(Color.WHITE);
            } else {
                Objects.requireNonNull(getSupportActionBar()).setTitle("");
            }

            // When this returns true, the home button is enabled and shown as an up arrow.
            if (shouldShowBackButton()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
            }
        }
    }

    abstract protected boolean shouldShowBackButton();
}
