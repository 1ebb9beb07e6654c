/*
 * Wires the views of the notification-details dialog layout into a
 * NotificationDetailsDialogFragment's fields and later clears them. The constructor looks up each
 * view by id in the inflated source view and assigns it straight to the fragment. unbind reverses
 * this by nulling the same fields. The binding keeps the fragment in target only so unbind can
 * reach it, and unbind may run only once per binding.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

/**
 * Acts as the Unbinder the fragment can hold and call when its view is torn down.
 */
public class NotificationDetailsDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private NotificationDetailsDialogFragment target;

  /**
   * Every lookup is required. If an id is absent from source, findRequiredViewAsType throws and
   * names the quoted field in its error, so a layout change fails here at bind time instead of as
   * a null later.
   */
  public NotificationDetailsDialogFragment_ViewBinding(NotificationDetailsDialogFragment target,
      View source) {
    this.target = target;

    target.tvTheEventOf = Utils.findRequiredViewAsType(source, R.id.tv_the_event_of, "field 'tvTheEventOf'", TextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
    target.tvNotificationType = Utils.findRequiredViewAsType(source, R.id.tv_notification_type, "field 'tvNotificationType'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    // Label views are bound separately from their value views, so the fragment can address each
    // label on its own.
    target.tvTheEventOfLabel = Utils.findRequiredViewAsType(source, R.id.tv_the_event_of_label, "field 'tvTheEventOfLabel'", TextView.class);
    target.tvPlateNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_plate_number_label, "field 'tvPlateNumberLabel'", TextView.class);
    target.tvEventTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_event_time_label, "field 'tvEventTimeLabel'", TextView.class);
    target.tvNotificationTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_notification_type_label, "field 'tvNotificationTypeLabel'", TextView.class);
    target.tvDurationLabel = Utils.findRequiredViewAsType(source, R.id.tv_duration_label, "field 'tvDurationLabel'", TextView.class);
    target.tvStartAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_start_address_label, "field 'tvStartAddressLabel'", TextView.class);
    target.tvEndAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_end_address_label, "field 'tvEndAddressLabel'", TextView.class);
    target.tvValueLabel = Utils.findRequiredViewAsType(source, R.id.tv_value_label, "field 'tvValueLabel'", TextView.class);
    // The three containers are looked up as RelativeLayout, so an id that points at another view
    // type in the layout fails the typed lookup.
    target.relativeNotificationDetails = Utils.findRequiredViewAsType(source, R.id.relative_notification_details, "field 'relativeNotificationDetails'", RelativeLayout.class);
    target.relativeStartAddress = Utils.findRequiredViewAsType(source, R.id.relative_start_address, "field 'relativeStartAddress'", RelativeLayout.class);
    target.relativeEndAddress = Utils.findRequiredViewAsType(source, R.id.relative_end_address, "field 'relativeEndAddress'", RelativeLayout.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailsDialogFragment target = this.target;
    // A second unbind throws rather than silently succeeding, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding itself stops referencing the fragment.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy.
    target.tvTheEventOf = null;
    target.tvPlateNumber = null;
    target.tvEventTime = null;
    target.tvNotificationType = null;
    target.tvValue = null;
    target.tvDuration = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvTheEventOfLabel = null;
    target.tvPlateNumberLabel = null;
    target.tvEventTimeLabel = null;
    target.tvNotificationTypeLabel = null;
    target.tvDurationLabel = null;
    target.tvStartAddressLabel = null;
    target.tvEndAddressLabel = null;
    target.tvValueLabel = null;
    target.relativeNotificationDetails = null;
    target.relativeStartAddress = null;
    target.relativeEndAddress = null;
    target.imgClose = null;
  }
}
