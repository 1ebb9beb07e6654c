/*
 * Fills VehicleMapActivity's seven view fields by looking up their ids and casting each view, then
 * nulls them again on unbind. Every lookup is required, so a layout missing an id or holding a
 * view of another type fails during binding instead of leaving a null field behind.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class VehicleMapActivity_ViewBinding implements Unbinder {
  private VehicleMapActivity target;

  public VehicleMapActivity_ViewBinding(VehicleMapActivity target) {
    // Searches from the decor view, so views anywhere in the window, the toolbar included, can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleMapActivity_ViewBinding(VehicleMapActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btnReplay = Utils.findRequiredViewAsType(source, R.id.btn_replay, "field 'btnReplay'", Button.class);
    target.btnMonitor = Utils.findRequiredViewAsType(source, R.id.btn_monitor, "field 'btnMonitor'", Button.class);
    target.btnEngineOff = Utils.findRequiredViewAsType(source, R.id.btn_engine_off, "field 'btnEngineOff'", Button.class);
    target.btnEngineOn = Utils.findRequiredViewAsType(source, R.id.btn_engine_on, "field 'btnEngineOn'", Button.class);
  }

  @Override
  public void unbind() {
    VehicleMapActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
    target.tvAddress = null;
    target.btnReplay = null;
    target.btnMonitor = null;
    target.btnEngineOff = null;
    target.btnEngineOn = null;
  }
}
