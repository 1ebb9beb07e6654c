/*
 * Turns single taps on RecyclerView rows into RecyclerViewClickListener calls that carry the row's
 * view and adapter position. A GestureDetector decides what counts as a tap, and the intercept
 * hook consumes the gesture once the detector confirms one.
 */
package com.dalvilia.jotrack.views.adapters;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector mGestureDetector;
    private RecyclerViewClickListener listener;

    public RecyclerTouchListener(Context context, RecyclerViewClickListener listener) {
        this.listener = listener;

        // Because onSingleTapUp returns true, the detector reports a completed tap on the
        // finger-up event. A long press goes to the empty onLongPress and yields no tap.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }
        });
    }
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(),e.getY());

        // Because of the short-circuit order, the detector is fed only events that land on a row
        // while a listener is set.
        if (child != null && listener != null && mGestureDetector.onTouchEvent(e)){
            listener.onClick(child,rv.getChildAdapterPosition(child));
            return true;
        }

        return false;
    }



    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
