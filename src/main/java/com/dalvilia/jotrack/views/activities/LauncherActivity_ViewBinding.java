/*
 * Binds LauncherActivity's welcome text view by id, either from the window's decor view or from a
 * given root, and throws if the view is missing. unbind clears the field and refuses to run twice.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    target.tvWelcomeMessage = Utils.findRequiredViewAsType(source, R.id.tv_welcome_message, "field 'tvWelcomeMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWelcomeMessage = null;
  }
}
