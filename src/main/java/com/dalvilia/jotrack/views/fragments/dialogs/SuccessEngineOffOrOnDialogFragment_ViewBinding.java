/*
 * Adds the engine success dialog's okButton to the bindings made by the
 * SimpleRoundedDialogFragment binding. The base constructor runs first. On unbind, okButton is
 * cleared before super.unbind releases the base fields.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.views.fragments.dialogs.base.SimpleRoundedDialogFragment_ViewBinding;

public class SuccessEngineOffOrOnDialogFragment_ViewBinding extends SimpleRoundedDialogFragment_ViewBinding {
  private SuccessEngineOffOrOnDialogFragment target;

  public SuccessEngineOffOrOnDialogFragment_ViewBinding(
      SuccessEngineOffOrOnDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    SuccessEngineOffOrOnDialogFragment target = this.target;
    // A second unbind throws at this check, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;

    super.unbind();
  }
}
