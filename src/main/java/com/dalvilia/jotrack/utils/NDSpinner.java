/*
 * Spinner subclass whose setSelection overloads also notify the item-selected listener when the
 * requested position is already selected, a case in which the plain Spinner gives no callback.
 */
package com.dalvilia.jotrack.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class NDSpinner extends Spinner {

    public NDSpinner(Context context) {
        super(context);
    }

    public NDSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NDSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
/*
Fires onItemSelected even when the already selected position is selected again
 */
    @Override
    public void setSelection(int position, boolean animate) {
        // Compared before calling super, since the super call changes the selection.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            // Passes the current selected view and item id, matching the arguments of a normal
            // selection callback.
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());

        }
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }



}
