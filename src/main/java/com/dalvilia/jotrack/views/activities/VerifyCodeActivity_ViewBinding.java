/*
 * Assigns the activity's five view fields to views looked up by id, and sets them back to null on
 * unbind. findRequiredViewAsType throws if an id is missing or has the wrong type, and the quoted
 * field name appears in that error.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    // With no source view given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target, View source) {
    this.target = target;

    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.edVerifyCode = Utils.findRequiredViewAsType(source, R.id.ed_verify_code, "field 'edVerifyCode'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.edConfirmPassword = Utils.findRequiredViewAsType(source, R.id.ed_confirm_password, "field 'edConfirmPassword'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // Unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so this binding keeps no reference to the
    // activity afterward.
    this.target = null;

    target.tvError = null;
    target.edVerifyCode = null;
    target.edPassword = null;
    target.edConfirmPassword = null;
    target.btnSubmit = null;
  }
}
