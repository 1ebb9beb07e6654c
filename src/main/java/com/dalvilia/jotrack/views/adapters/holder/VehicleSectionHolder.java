/*
 * Holds one section row of a RecyclerView: a title, a select label and a nested RecyclerView for
 * that section's items. The constructor binds all three public fields from the row view through
 * ButterKnife.
 */
package com.dalvilia.jotrack.views.adapters.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;

public class VehicleSectionHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.tv_section_title)
    public TextView tvSectionTitle;
    @BindView(R.id.tv_select)
    public TextView tvSelect;

    @BindView(R.id.item_recycler_view)
    public RecyclerView itemRecyclerView;

    public VehicleSectionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
