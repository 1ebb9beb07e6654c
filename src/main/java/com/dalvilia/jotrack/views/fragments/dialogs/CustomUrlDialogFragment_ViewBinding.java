/*
 * Binds the URL dialog's input field and its confirm and cancel buttons by view id, and clears
 * those references on unbind.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class CustomUrlDialogFragment_ViewBinding implements Unbinder {
  private CustomUrlDialogFragment target;

  @UiThread
  public CustomUrlDialogFragment_ViewBinding(CustomUrlDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or has the wrong view type.
    target.edUrl = Utils.findRequiredViewAsType(source, R.id.ed_url, "field 'edUrl'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomUrlDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edUrl = null;
    target.btnConfirm = null;
    target.btnCancel = null;
  }
}
