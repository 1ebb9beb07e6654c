/*
 * Locates every TrackVehicleActivity view field by id and expected type, then clears them all on
 * unbind. The fields are the toolbar, the WebView, the trip list, three total labels, the expand
 * and share images, three containers, three guidelines and the constraint layout. The target field
 * doubles as a one-time flag: unbind nulls it, so a second call throws IllegalStateException.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class TrackVehicleActivity_ViewBinding implements Unbinder {
  private TrackVehicleActivity target;

  /**
   * The decor view is the search root, so this form works only after setContentView.
   */
  public TrackVehicleActivity_ViewBinding(TrackVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class fails here, with the quoted field name in the message,
   * instead of surfacing later as a NullPointerException in the activity.
   */
  public TrackVehicleActivity_ViewBinding(TrackVehicleActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_total_mileage, "field 'tvTotalMileage'", TextView.class);
    target.tvTotalTrips = Utils.findRequiredViewAsType(source, R.id.tv_total_trips, "field 'tvTotalTrips'", TextView.class);
    target.tvTotalDriveTime = Utils.findRequiredViewAsType(source, R.id.tv_total_drive_time, "field 'tvTotalDriveTime'", TextView.class);
    target.imgExpand = Utils.findRequiredViewAsType(source, R.id.img_expand, "field 'imgExpand'", ImageView.class);
    target.relative_recycler = Utils.findRequiredViewAsType(source, R.id.relative_recycler, "field 'relative_recycler'", RelativeLayout.class);
    target.relative_footer = Utils.findRequiredViewAsType(source, R.id.relative_footer, "field 'relative_footer'", RelativeLayout.class);
    target.relative_web_view = Utils.findRequiredViewAsType(source, R.id.relative_web_view, "field 'relative_web_view'", RelativeLayout.class);
    target.centerGuideline = Utils.findRequiredViewAsType(source, R.id.center_guideline, "field 'centerGuideline'", Guideline.class);
    target.centerBottomGuideline = Utils.findRequiredViewAsType(source, R.id.center_bottom_guideline, "field 'centerBottomGuideline'", Guideline.class);
    target.bottomGuideline = Utils.findRequiredViewAsType(source, R.id.bottom_guideline, "field 'bottomGuideline'", Guideline.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the target reference is dropped.
    TrackVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared, so the activity holds no view references
    // after unbind.
    target.toolBar = null;
    target.webView = null;
    target.recyclerView = null;
    target.tvTotalMileage = null;
    target.tvTotalTrips = null;
    target.tvTotalDriveTime = null;
    target.imgExpand = null;
    target.relative_recycler = null;
    target.relative_footer = null;
    target.relative_web_view = null;
    target.centerGuideline = null;
    target.centerBottomGuideline = null;
    target.bottomGuideline = null;
    target.constraintLayout = null;
    target.imgShare = null;
  }
}
