/*
 * Finds the toolbar, list and title views by id and stores them in the activity's fields, then
 * clears them on unbind. The one-argument constructor searches the activity's window decor view;
 * the two-argument one searches the given root view.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class MaintenanceAndNotificationActivity_ViewBinding implements Unbinder {
  private MaintenanceAndNotificationActivity target;

  public MaintenanceAndNotificationActivity_ViewBinding(MaintenanceAndNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceAndNotificationActivity_ViewBinding(MaintenanceAndNotificationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type, and its
    // message names the field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceAndNotificationActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerView = null;
    target.title = null;
  }
}
