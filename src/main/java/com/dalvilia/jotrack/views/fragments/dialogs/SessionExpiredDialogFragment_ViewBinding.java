/*
 * Binds the session-expired dialog's OK button into its fragment by id and clears it again on
 * unbind.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class SessionExpiredDialogFragment_ViewBinding implements Unbinder {
  private SessionExpiredDialogFragment target;

  public SessionExpiredDialogFragment_ViewBinding(SessionExpiredDialogFragment target,
      View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    SessionExpiredDialogFragment target = this.target;
    // Unbinding twice throws, since target is nulled on the first call before the field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
  }
}
