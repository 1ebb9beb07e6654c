/*
 * Binds the date dialog's views (the radio group, its four options, the two date fields and the
 * two buttons) by id to the fragment's package-visible fields, and nulls them out on unbind so the
 * fragment stops holding the view hierarchy.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class DateDialogFragment_ViewBinding implements Unbinder {
  private DateDialogFragment target;

  @UiThread
  public DateDialogFragment_ViewBinding(DateDialogFragment target, View source) {
    this.target = target;

    // Each view is cast to the declared type of its field, so changing a field's type means
    // changing the matching class argument on its line as well.
    target.radioGroupDate = Utils.findRequiredViewAsType(source, R.id.radio_group_date, "field 'radioGroupDate'", RadioGroup.class);
    target.edStartTime = Utils.findRequiredViewAsType(source, R.id.ed_start_time, "field 'edStartTime'", EditText.class);
    target.edEndTime = Utils.findRequiredViewAsType(source, R.id.ed_end_time, "field 'edEndTime'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.radioToday = Utils.findRequiredViewAsType(source, R.id.radio_today, "field 'radioToday'", RadioButton.class);
    target.radioYesterday = Utils.findRequiredViewAsType(source, R.id.radio_yesterday, "field 'radioYesterday'", RadioButton.class);
    target.radioCustom = Utils.findRequiredViewAsType(source, R.id.radio_custom, "field 'radioCustom'", RadioButton.class);
    target.radioHours = Utils.findRequiredViewAsType(source, R.id.radio_hours, "field 'radioHours'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateDialogFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first call before the views are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so any fragment code that runs after unbind sees null views rather
    // than views from a destroyed layout.
    target.radioGroupDate = null;
    target.edStartTime = null;
    target.edEndTime = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.radioToday = null;
    target.radioYesterday = null;
    target.radioCustom = null;
    target.radioHours = null;
  }
}
