/*
 * Fills the three view fields of a MaintenanceAndNotificationHolder from a row view, and clears
 * them again on unbind. The constructor looks up each view by id and checks its type, failing with
 * the field named in the message if one is missing or of the wrong type; unbind nulls the fields
 * and drops the holder reference.
 */
package com.dalvilia.jotrack.views.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class MaintenanceAndNotificationAdapter$MaintenanceAndNotificationHolder_ViewBinding implements Unbinder {
  private MaintenanceAndNotificationAdapter.MaintenanceAndNotificationHolder target;

  public MaintenanceAndNotificationAdapter$MaintenanceAndNotificationHolder_ViewBinding(
      MaintenanceAndNotificationAdapter.MaintenanceAndNotificationHolder target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.sw_enable, "field 'switchButton'", SwitchCompat.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MaintenanceAndNotificationAdapter.MaintenanceAndNotificationHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.switchButton = null;
    target.relative = null;
  }
}
