/*
 * Finds the eight views of a vehicle card by id and stores them in a VehiclesHolder, and unbind
 * clears them again. Create the binding once and unbind at most once, because a repeated unbind
 * throws.
 */
package com.dalvilia.jotrack.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;
import com.dalvilia.jotrack.R;

public class VehiclesAdapter$VehiclesHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row holder until unbind, and null marks bindings that are already cleared.
   */
  private VehiclesAdapter.VehiclesHolder target;

  public VehiclesAdapter$VehiclesHolder_ViewBinding(VehiclesAdapter.VehiclesHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or if the view is not of the given
    // class. The quoted field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.tx_date, "field 'txDate'", TextView.class);
    target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'txTime'", TextView.class);
    target.txUpdate = Utils.findRequiredViewAsType(source, R.id.tx_update, "field 'txUpdate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'imgInfo'", ImageView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", IconTextView.class);
    // The cardView field is bound to the cv_vehicles id, and imgStatus is an IconTextView despite
    // its name.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_vehicles, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    VehiclesAdapter.VehiclesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind hits the check
    // above.
    this.target = null;

    target.tvName = null;
    target.txDate = null;
    target.txTime = null;
    target.txUpdate = null;
    target.tvStatus = null;
    target.imgInfo = null;
    target.imgStatus = null;
    target.cardView = null;
  }
}
