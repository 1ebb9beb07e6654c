/*
 * Shows each AssignedVehicle from a list as a card holding its plate number, colored by whether
 * the vehicle is selected. The constructor stores the caller's list reference rather than copying
 * it, so changes to that list show on the next bind; the adapter itself never notifies the
 * RecyclerView.
 */
package com.dalvilia.jotrack.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.models.AssignedVehicle;
import com.dalvilia.jotrack.views.adapters.holder.VehicleChildHolder;

import java.util.List;

public class ItemVehiclesRecyclerViewAdapter extends RecyclerView.Adapter<VehicleChildHolder> {
    private List<AssignedVehicle> filteredAssignedVehicles;
    private Context context;

    public ItemVehiclesRecyclerViewAdapter(Context context,List<AssignedVehicle> assignedVehicles) {
        this.context = context;
        this.filteredAssignedVehicles = assignedVehicles;
    }

    @NonNull
    @Override
    public VehicleChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VehicleChildHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_section_child,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleChildHolder holder, int position) {
        AssignedVehicle assignedVehicle = filteredAssignedVehicles.get(position);

        holder.tvName.setText(assignedVehicle.getPlateNumber());
        holder.cardView.setCardElevation(5f);
        holder.cardView.setRadius(10f);

        // Both branches set the background and the text color, so a recycled card never keeps the
        // colors of the vehicle it showed before: selected is primary with white text, unselected
        // is white with black text.
        if (assignedVehicle.isSelected){
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }


    @Override
    public int getItemCount() {
        return filteredAssignedVehicles.size();
    }

}
