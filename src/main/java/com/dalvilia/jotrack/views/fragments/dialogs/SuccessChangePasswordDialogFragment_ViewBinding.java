/*
 * Binds okButton for the change-password success dialog on top of whatever the
 * SimpleRoundedDialogFragment binding sets up. The superclass constructor binds first. unbind
 * clears okButton before calling super.unbind, so the base fields are released last.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.views.fragments.dialogs.base.SimpleRoundedDialogFragment_ViewBinding;

public class SuccessChangePasswordDialogFragment_ViewBinding extends SimpleRoundedDialogFragment_ViewBinding {
  /**
   * This class's own reference to the fragment, so a repeated unbind throws here before
   * super.unbind is reached.
   */
  private SuccessChangePasswordDialogFragment target;

  public SuccessChangePasswordDialogFragment_ViewBinding(
      SuccessChangePasswordDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    SuccessChangePasswordDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;

    super.unbind();
  }
}
