/*
 * Finds VehicleGroupListActivity's toolbar and recycler view by id under a source view, which is
 * the window's decor view by default, and stores them in the activity's fields; unbind sets them
 * back to null. Both lookups are required, so a layout missing either id fails in the constructor.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class VehicleGroupListActivity_ViewBinding implements Unbinder {
  private VehicleGroupListActivity target;

  public VehicleGroupListActivity_ViewBinding(VehicleGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleGroupListActivity_ViewBinding(VehicleGroupListActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VehicleGroupListActivity target = this.target;
    // The first unbind clears target, so a second one throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerView = null;
  }
}
