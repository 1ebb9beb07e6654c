/*
 * Binds LoginActivity's six view fields by looking up each id in a source view, which is the
 * window's decor view when only the activity is given, and checking its type. Every lookup is
 * required, so a missing id or a wrong view class fails at bind time rather than later. unbind
 * clears the same fields so that the activity no longer holds the views.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.spinnerServers = Utils.findRequiredViewAsType(source, R.id.spinner_servers, "field 'spinnerServers'", NDSpinner.class);
    target.btnStartTracking = Utils.findRequiredViewAsType(source, R.id.btn_start_tracking, "field 'btnStartTracking'", Button.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edUsername = null;
    target.edPassword = null;
    target.spinnerServers = null;
    target.btnStartTracking = null;
    target.tvError = null;
    target.tvForgetPassword = null;
  }
}
