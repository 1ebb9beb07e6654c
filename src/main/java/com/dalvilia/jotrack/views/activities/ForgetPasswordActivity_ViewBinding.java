/*
 * Binds ForgetPasswordActivity's four view fields to views found by id, and clears them on unbind.
 * The one-argument constructor searches the window's decor view. findRequiredViewAsType throws
 * when a view is missing or of the wrong type, naming the field in its message.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.utils.NDSpinner;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.spinnerServers = Utils.findRequiredViewAsType(source, R.id.spinner_servers, "field 'spinnerServers'", NDSpinner.class);
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", EditText.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this instance cannot unbind twice.
    this.target = null;

    target.spinnerServers = null;
    target.edUsername = null;
    target.tvError = null;
    target.btnNext = null;
  }
}
