/*
 * Fills the date, message, title and card fields of a NotificationsHolder from a notification row,
 * looking up each view by id and checking its type, and clears them on unbind.
 */
package com.dalvilia.jotrack.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class NotificationsAdapter$NotificationsHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.NotificationsHolder target;

  public NotificationsAdapter$NotificationsHolder_ViewBinding(
      NotificationsAdapter.NotificationsHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes construction fail, with the field named in the
    // message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cvNotification = Utils.findRequiredViewAsType(source, R.id.cv_notification, "field 'cvNotification'", CardView.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapter.NotificationsHolder target = this.target;
    // Unbinding twice throws, since the first call nulled the target reference before clearing the
    // four fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvMessage = null;
    target.tvTitle = null;
    target.cvNotification = null;
  }
}
