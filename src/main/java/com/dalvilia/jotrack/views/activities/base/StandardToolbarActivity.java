/*
 * Toolbar activity base whose subclasses never show a back button.
 */
package com.dalvilia.jotrack.views.activities.base;

public abstract class StandardToolbarActivity extends ToolbarActivity{
    @Override
    protected boolean shouldShowBackButton() {
        return false;
    }
}
