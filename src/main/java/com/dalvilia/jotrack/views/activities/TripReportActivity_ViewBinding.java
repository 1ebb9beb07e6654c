/*
 * Binds TripReportActivity's toolbar, web view and download button to views found by id under a
 * source view, and clears them again in unbind. The one-argument constructor searches the window's
 * decor view, so the layout must already be set. A missing or wrong-typed view makes
 * findRequiredViewAsType throw in the constructor instead of leaving a null field.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class TripReportActivity_ViewBinding implements Unbinder {
  private TripReportActivity target;

  public TripReportActivity_ViewBinding(TripReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TripReportActivity_ViewBinding(TripReportActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", Button.class);
  }

  @Override
  public void unbind() {
    TripReportActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
    target.btnDownload = null;
  }
}
