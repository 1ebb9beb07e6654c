/*
 * Finds the four views of EngineDialogFragment in the inflated layout and assigns them to its
 * fields. unbind clears those fields again, so the fragment keeps no view references after
 * teardown.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class EngineDialogFragment_ViewBinding implements Unbinder {
  private EngineDialogFragment target;

  public EngineDialogFragment_ViewBinding(EngineDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong type. The quoted field
    // name only appears in that error message.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    EngineDialogFragment target = this.target;
    // Nulling target below makes a second unbind fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.edPassword = null;
    target.btnConfirm = null;
    target.btnCancel = null;
  }
}
