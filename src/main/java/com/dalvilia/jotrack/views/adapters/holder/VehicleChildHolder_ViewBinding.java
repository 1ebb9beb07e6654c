/*
 * Fills a VehicleChildHolder's two view fields from a row view and clears them again. The
 * constructor looks up each view by id and type and fails if one is missing; unbind nulls both
 * fields and detaches from the holder.
 */
package com.dalvilia.jotrack.views.adapters.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class VehicleChildHolder_ViewBinding implements Unbinder {
  private VehicleChildHolder target;

  public VehicleChildHolder_ViewBinding(VehicleChildHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    VehicleChildHolder target = this.target;
    // The target is nulled on the first unbind, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cardView = null;
  }
}
