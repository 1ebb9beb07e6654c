/*
 * Fills each @BindView field of InformationCardActivity with the view found under its id, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the layout must already be set. The two-argument constructor searches any given root.
 * findRequiredViewAsType throws if a view is missing or has the wrong class, and names the field
 * in the message.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class InformationCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark this binding as spent.
   */
  private InformationCardActivity target;

  public InformationCardActivity_ViewBinding(InformationCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationCardActivity_ViewBinding(InformationCardActivity target, View source) {
    this.target = target;

    // Direct assignment works because the fields are package-private in the same package. Every id
    // here must exist in the layout or construction fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_name, "field 'tvVehicleName'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvSimNumber = Utils.findRequiredViewAsType(source, R.id.tv_sim_number, "field 'tvSimNumber'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvLastUpdate = Utils.findRequiredViewAsType(source, R.id.tv_last_update, "field 'tvLastUpdate'", TextView.class);
    target.tvEngine = Utils.findRequiredViewAsType(source, R.id.tv_engine, "field 'tvEngine'", TextView.class);
    target.tvDoor = Utils.findRequiredViewAsType(source, R.id.tv_door, "field 'tvDoor'", TextView.class);
    target.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tv_alarm, "field 'tvAlarm'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverNumber = Utils.findRequiredViewAsType(source, R.id.tv_driver_number, "field 'tvDriverNumber'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", Button.class);
    target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
    target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.btnDrive = Utils.findRequiredViewAsType(source, R.id.btn_drive, "field 'btnDrive'", Button.class);
    target.btnTraceVehicle = Utils.findRequiredViewAsType(source, R.id.btn_trace_vehicle, "field 'btnTraceVehicle'", Button.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InformationCardActivity target = this.target;
    // A second unbind fails with IllegalStateException rather than clearing again quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references into the view tree; any use of these
    // fields after unbind meets null.
    target.toolbar = null;
    target.tvVehicleName = null;
    target.tvGroupName = null;
    target.tvSimNumber = null;
    target.tvOwnerName = null;
    target.tvLastUpdate = null;
    target.tvEngine = null;
    target.tvDoor = null;
    target.tvAlarm = null;
    target.tvDriverName = null;
    target.tvDriverNumber = null;
    target.btnCall = null;
    target.tvLongitude = null;
    target.tvLatitude = null;
    target.btnShare = null;
    target.btnDrive = null;
    target.btnTraceVehicle = null;
    target.parentView = null;
  }
}
