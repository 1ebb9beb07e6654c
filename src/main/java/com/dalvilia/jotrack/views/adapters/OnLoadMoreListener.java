/*
 * Single-method callback with no arguments and no result, for implementers to act on when it is
 * invoked.
 */
package com.dalvilia.jotrack.views.adapters;

public interface OnLoadMoreListener {
    void onLoadMore();
}
