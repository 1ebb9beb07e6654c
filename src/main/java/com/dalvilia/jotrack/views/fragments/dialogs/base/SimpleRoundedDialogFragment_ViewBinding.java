/*
 * Looks up the title and body text views by id in an inflated view and assigns them to the
 * fragment's fields. findRequiredViewAsType throws if a view is missing or has the wrong type, and
 * its message names the field. unbind nulls both fields and drops the target, so it can succeed
 * only once.
 */
package com.dalvilia.jotrack.views.fragments.dialogs.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class SimpleRoundedDialogFragment_ViewBinding implements Unbinder {
  private SimpleRoundedDialogFragment target;

  public SimpleRoundedDialogFragment_ViewBinding(SimpleRoundedDialogFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.body_text_view, "field 'bodyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleRoundedDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.bodyTextView = null;
  }
}
