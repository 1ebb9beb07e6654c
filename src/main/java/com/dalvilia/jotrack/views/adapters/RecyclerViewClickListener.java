/*
 * Callback that receives the touched row's view together with its adapter position, as
 * RecyclerTouchListener passes them on a tap.
 */
package com.dalvilia.jotrack.views.adapters;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
}
