/*
 * Fills the nine view fields of a NotificationFragment from a bound view and clears them again.
 * The constructor looks up each view by id and checks its type, so a missing or mismatched view
 * fails at binding time with a message naming the field; unbind sets every field back to null.
 */
package com.dalvilia.jotrack.views.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the failure message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.powerSpinnerView = Utils.findRequiredViewAsType(source, R.id.power_spinner, "field 'powerSpinnerView'", PowerSpinnerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.btnRed = Utils.findRequiredViewAsType(source, R.id.btn_red, "field 'btnRed'", Button.class);
    target.btnOrange = Utils.findRequiredViewAsType(source, R.id.btn_orange, "field 'btnOrange'", Button.class);
    target.btnGreen = Utils.findRequiredViewAsType(source, R.id.btn_green, "field 'btnGreen'", Button.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.idNestedSV, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind throws instead of doing nothing; target is cleared first, so the binding
    // keeps no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.powerSpinnerView = null;
    target.searchView = null;
    target.btnRed = null;
    target.btnOrange = null;
    target.btnGreen = null;
    target.nestedScrollView = null;
  }
}
