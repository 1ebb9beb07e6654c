/*
 * Finds the OK button in an inflated view for the fragment, on top of the superclass binding that
 * fills the title and body fields. unbind clears the fields in the reverse of the order in which
 * they were set.
 */
package com.dalvilia.jotrack.views.fragments.dialogs.base;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class DefaultSimpleRoundedDialogFragment_ViewBinding extends SimpleRoundedDialogFragment_ViewBinding {
  private DefaultSimpleRoundedDialogFragment target;

  public DefaultSimpleRoundedDialogFragment_ViewBinding(DefaultSimpleRoundedDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    DefaultSimpleRoundedDialogFragment target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;

    super.unbind();
  }
}
