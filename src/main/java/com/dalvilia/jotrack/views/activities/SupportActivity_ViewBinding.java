/*
 * Binds SupportActivity's toolbar and its two support buttons from a view tree by id and type. On
 * unbind it clears those fields and its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class SupportActivity_ViewBinding implements Unbinder {
  private SupportActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set.
   */
  public SupportActivity_ViewBinding(SupportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupportActivity_ViewBinding(SupportActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.btnSupportCall = Utils.findRequiredViewAsType(source, R.id.btn_support_call, "field 'btnSupportCall'", Button.class);
    target.btnSupportLocation = Utils.findRequiredViewAsType(source, R.id.btn_support_location, "field 'btnSupportLocation'", Button.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after target is reset; a null target means unbind
    // already ran.
    SupportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.btnSupportCall = null;
    target.btnSupportLocation = null;
  }
}
