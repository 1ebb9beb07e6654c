/*
 * Single-method callback that receives only an int position, with no view or item.
 */
package com.dalvilia.jotrack.views.adapters;

public interface OnSelectedCardItemClicked {
    void onClick(int position);
}
