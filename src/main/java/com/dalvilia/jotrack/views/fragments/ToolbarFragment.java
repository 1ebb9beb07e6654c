/*
 * Base for fragments that install their own toolbar as the hosting activity's action bar;
 * subclasses supply the toolbar, the title and whether a back arrow is shown.
 */
package com.dalvilia.jotrack.views.fragments;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvilia.jotrack.contracts.ToolbarContract;

public abstract class ToolbarFragment extends CommonFragment implements ToolbarContract.View {

    @Override
    public void setupToolbar() {
        // Does nothing unless a toolbar exists and the fragment is attached; the host must be an
        // AppCompatActivity for the cast.
        if (getToolbar() != null && isAdded()) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(getToolbar());
            getToolbar().setTitleTextColor(Color.WHITE);
            if (getToolbarTitle() != null) {
                activity.getSupportActionBar().setTitle(getToolbarTitle());
            } else {
                // A null title gives an empty title, replacing whatever the action bar showed
                // before.
                activity.getSupportActionBar().setTitle("");
            }
            if (shouldShowBackButton()) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                activity.getSupportActionBar().setHomeButtonEnabled(true);
            }
        }
    }

    protected abstract String getToolbarTitle();

    protected abstract boolean shouldShowBackButton();

    protected abstract Toolbar getToolbar();

}
