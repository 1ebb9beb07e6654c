/*
 * Holds the name text and card view of one child row in a RecyclerView. The constructor binds both
 * public fields from the row view through ButterKnife, so they are set before an adapter reads
 * them.
 */
package com.dalvilia.jotrack.views.adapters.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;

public class VehicleChildHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.card_view)
    public CardView cardView;

    public VehicleChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
