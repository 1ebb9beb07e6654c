/*
 * Connects VehiclesFragment's fourteen @BindView fields to views found under a given root view.
 * The constructor looks up and casts each id, and unbind drops every reference.
 * findRequiredViewAsType throws, naming the field, when an id is missing or has the wrong view
 * type. The layout must therefore hold all fourteen ids with matching types.
 */
package com.dalvilia.jotrack.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class VehiclesFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state is how a second unbind is detected.
   */
  private VehiclesFragment target;

  public VehiclesFragment_ViewBinding(VehiclesFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.btnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btnTime'", Button.class);
    target.btnRunning = Utils.findRequiredViewAsType(source, R.id.btn_running, "field 'btnRunning'", Button.class);
    target.btnParking = Utils.findRequiredViewAsType(source, R.id.btn_parking, "field 'btnParking'", Button.class);
    target.btnIdling = Utils.findRequiredViewAsType(source, R.id.btn_idling, "field 'btnIdling'", Button.class);
    target.btnAlarm = Utils.findRequiredViewAsType(source, R.id.btn_alarm, "field 'btnAlarm'", Button.class);
    target.btnNoGps = Utils.findRequiredViewAsType(source, R.id.btn_no_gps, "field 'btnNoGps'", Button.class);
    // The id tv_vehicles is bound to a RecyclerView, so the layout's view with that id must be
    // one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tv_vehicles, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageButton.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageButton.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    VehiclesFragment target = this.target;
    // Unbinding is one-shot; a second call throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected while the fragment lives on. Any use of
    // these fields after this point throws a NullPointerException.
    target.tvName = null;
    target.imgSetting = null;
    target.edSearch = null;
    target.btnTime = null;
    target.btnRunning = null;
    target.btnParking = null;
    target.btnIdling = null;
    target.btnAlarm = null;
    target.btnNoGps = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.horizontalScrollView = null;
  }
}
