/*
 * Looks up the settings screen's toolbar, notification switch, setting rows, language buttons and
 * arrow images in a view tree, and stores each one in a SettingsActivity field. The constructor
 * does every lookup at once. unbind nulls those fields and the stored target, so calling unbind
 * twice throws. Utils.findRequiredViewAsType fails when an id is absent or the view has another
 * type, and names the field in its message.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * The single-argument form searches the whole window through its decor view, so it works only
   * after the activity's content view has been set.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist under source with the stated widget type; the quoted field name appears
   * only in the error text when a lookup fails.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.swEnableNotifications = Utils.findRequiredViewAsType(source, R.id.sw_enable_notifications, "field 'swEnableNotifications'", SwitchCompat.class);
    target.relativePreferredSetting = Utils.findRequiredViewAsType(source, R.id.relative_preferred_setting, "field 'relativePreferredSetting'", RelativeLayout.class);
    target.relativeNotificationPlan = Utils.findRequiredViewAsType(source, R.id.relative_notification_plan, "field 'relativeNotificationPlan'", RelativeLayout.class);
    target.relativeMaintenancePlan = Utils.findRequiredViewAsType(source, R.id.relative_maintenance_plan, "field 'relativeMaintenancePlan'", RelativeLayout.class);
    target.relativeSupport = Utils.findRequiredViewAsType(source, R.id.relative_support, "field 'relativeSupport'", RelativeLayout.class);
    target.relativeLogout = Utils.findRequiredViewAsType(source, R.id.relative_logout, "field 'relativeLogout'", RelativeLayout.class);
    target.btnEnglish = Utils.findRequiredViewAsType(source, R.id.btn_english, "field 'btnEnglish'", Button.class);
    target.btnArabic = Utils.findRequiredViewAsType(source, R.id.btn_arabic, "field 'btnArabic'", Button.class);
    target.imageViewSystemAlert = Utils.findRequiredViewAsType(source, R.id.img_arrow_system_alert, "field 'imageViewSystemAlert'", ImageView.class);
    target.imageViewMaintenancePlan = Utils.findRequiredViewAsType(source, R.id.img_arrow_maintenance_plan, "field 'imageViewMaintenancePlan'", ImageView.class);
    target.imageViewNotificationPlan = Utils.findRequiredViewAsType(source, R.id.img_arrow_notification_plan, "field 'imageViewNotificationPlan'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the fields still be nulled after this.target is cleared;
    // the null check limits unbind to one call.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared, so the activity keeps no view references
    // after unbind.
    target.toolBar = null;
    target.swEnableNotifications = null;
    target.relativePreferredSetting = null;
    target.relativeNotificationPlan = null;
    target.relativeMaintenancePlan = null;
    target.relativeSupport = null;
    target.relativeLogout = null;
    target.btnEnglish = null;
    target.btnArabic = null;
    target.imageViewSystemAlert = null;
    target.imageViewMaintenancePlan = null;
    target.imageViewNotificationPlan = null;
  }
}
