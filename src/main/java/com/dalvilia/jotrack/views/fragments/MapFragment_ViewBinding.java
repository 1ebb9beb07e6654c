/*
 * Fills MapFragment's four bound views from its root view and clears them again. The constructor
 * looks up each view by id and expected type, failing on any that is missing. unbind nulls all
 * four fields, after which MapFragment's WebView and image button code would find null views.
 */
package com.dalvilia.jotrack.views.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRefresh = null;
    target.imgShare = null;
    target.toolBar = null;
    target.webView = null;
  }
}
