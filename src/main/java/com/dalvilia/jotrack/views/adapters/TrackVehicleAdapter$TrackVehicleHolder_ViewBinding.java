/*
 * Finds each view of a trip row by its id and stores it in the matching field of a
 * TrackVehicleHolder, and unbind later clears the same thirteen fields. Construct the binding once
 * with the row's root view, then call unbind at most once, because a second call throws.
 */
package com.dalvilia.jotrack.views.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class TrackVehicleAdapter$TrackVehicleHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row holder until unbind runs, and null marks a binding that has already been
   * cleared.
   */
  private TrackVehicleAdapter.TrackVehicleHolder target;

  public TrackVehicleAdapter$TrackVehicleHolder_ViewBinding(
      TrackVehicleAdapter.TrackVehicleHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up the id under source and casts the view to the given
    // class. If the view is missing or has the wrong type it throws, and the quoted field name
    // goes into that error message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvDrivingDuration = Utils.findRequiredViewAsType(source, R.id.tv_driving_duration, "field 'tvDrivingDuration'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tvStop'", TextView.class);
    target.tvStopDuration = Utils.findRequiredViewAsType(source, R.id.tv_stop_duration, "field 'tvStopDuration'", TextView.class);
    // The relativeLayout field is bound to the cv_trip id, so the field name and the id differ
    // here.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.cv_trip, "field 'relativeLayout'", RelativeLayout.class);
    target.tvDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_label, "field 'tvDateLabel'", TextView.class);
    target.tvStartLabel = Utils.findRequiredViewAsType(source, R.id.tv_start_label, "field 'tvStartLabel'", TextView.class);
    target.tvDrivingDurationLabel = Utils.findRequiredViewAsType(source, R.id.tv_driving_duration_label, "field 'tvDrivingDurationLabel'", TextView.class);
    target.tvMileageLabel = Utils.findRequiredViewAsType(source, R.id.tv_mileage_label, "field 'tvMileageLabel'", TextView.class);
    target.tvStopLabel = Utils.findRequiredViewAsType(source, R.id.tv_stop_label, "field 'tvStopLabel'", TextView.class);
    target.tvStopDurationLabel = Utils.findRequiredViewAsType(source, R.id.tv_stop_duration_label, "field 'tvStopDurationLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackVehicleAdapter.TrackVehicleHolder target = this.target;
    // Reading target into a local first lets the method detect a repeated unbind and still clear
    // the fields after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before it clears the fields, so the holder is released
    // even though the holder itself stays alive.
    this.target = null;

    target.tvDate = null;
    target.tvStart = null;
    target.tvDrivingDuration = null;
    target.tvMileage = null;
    target.tvStop = null;
    target.tvStopDuration = null;
    target.relativeLayout = null;
    target.tvDateLabel = null;
    target.tvStartLabel = null;
    target.tvDrivingDurationLabel = null;
    target.tvMileageLabel = null;
    target.tvStopLabel = null;
    target.tvStopDurationLabel = null;
  }
}
