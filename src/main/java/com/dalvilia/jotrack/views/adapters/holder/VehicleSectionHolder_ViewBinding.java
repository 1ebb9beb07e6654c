/*
 * Fills a VehicleSectionHolder's three view fields from a section row view and clears them again.
 * The constructor looks up each view by id and expected type, so a layout lacking one of the ids
 * fails at bind time rather than later.
 */
package com.dalvilia.jotrack.views.adapters.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.jotrack.R;

public class VehicleSectionHolder_ViewBinding implements Unbinder {
  private VehicleSectionHolder target;

  public VehicleSectionHolder_ViewBinding(VehicleSectionHolder target, View source) {
    this.target = target;

    target.tvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'itemRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VehicleSectionHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionTitle = null;
    target.tvSelect = null;
    target.itemRecyclerView = null;
  }
}
