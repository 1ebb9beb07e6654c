/*
 * Shows vehicle groups as sections. Each section has a title, a nested list of its assigned
 * vehicles and a select-all or un-select button. Each bind builds a new
 * ItemVehiclesRecyclerViewAdapter for the group and swaps in a touch listener that passes tapped
 * vehicles to OnSelectGroupItemClicked.add. isSelectAllItem and selectedGroupId are shared by all
 * rows: the last button tap sets them, and later binds read them to choose labels.
 * setVehicleGroups must run before the list is shown, because getItemCount and onBindViewHolder
 * read the list without a null check.
 */
package com.dalvilia.jotrack.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.models.AssignedVehicle;
import com.dalvilia.jotrack.models.VehicleGroups;
import com.dalvilia.jotrack.views.adapters.holder.VehicleSectionHolder;

import java.util.List;

public class VehicleGroupListAdapter extends RecyclerView.Adapter<VehicleSectionHolder>{
    private final Context context;
    private final OnSelectGroupItemClicked onSelectGroupItemClicked;
    private List<VehicleGroups> vehicleGroups;
    /**
     * This is true when the last tapped group button read select all, meaning that tap added the
     * group's vehicles.
     */
    private boolean isSelectAllItem ;
    /**
     * Holds the id of the group whose button was tapped last. Later binds compare each group's id
     * against it.
     */
    private int selectedGroupId;
    private VehicleSectionHolder holder;

    public VehicleGroupListAdapter(Context context, OnSelectGroupItemClicked onSelectGroupItemClicked) {
        this.context = context;
        this.onSelectGroupItemClicked = onSelectGroupItemClicked;
    }

    @Override
    public VehicleSectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not the context stored in the field.
        return new VehicleSectionHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vehicle_section_header, parent, false));
    }

    @Override
    public void onBindViewHolder(VehicleSectionHolder holder, int position) {
        // The position indexes vehicleGroups directly, and unlike the other adapters there is no
        // placeholder row.
        VehicleGroups vehicleGroup = vehicleGroups.get(position);
        this.holder = holder;
        holder.tvSectionTitle.setText(vehicleGroup.getName());
        // Turning off nested scrolling lets the inner vehicle list scroll along with the outer
        // group list instead of on its own.
        holder.itemRecyclerView.setHasFixedSize(true);
        holder.itemRecyclerView.setNestedScrollingEnabled(false);
        holder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        // Each bind creates a new inner adapter and layout manager, so the inner list is rebuilt
        // from the group's current vehicles.
        ItemVehiclesRecyclerViewAdapter itemVehiclesRecyclerViewAdapter = new ItemVehiclesRecyclerViewAdapter(context
                , vehicleGroup.getAssignedVehicles());
        holder.itemRecyclerView.setAdapter(itemVehiclesRecyclerViewAdapter);
        // vehiclePosition indexes this group's own vehicle list. If the lookup or the callback
        // throws, the error is printed and the tap is ignored. A reused row drops the listener of
        // the group it showed before.
        holder.itemRecyclerView.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) holder.itemRecyclerView.getTag());
        RecyclerTouchListener touchListener = new RecyclerTouchListener(context, (view, vehiclePosition) -> {
            try {
                AssignedVehicle assignedVehicle = vehicleGroup.getAssignedVehicles().get(vehiclePosition);
                onSelectGroupItemClicked.add(assignedVehicle);
            }catch (Exception e){
                e.printStackTrace();
            }

        });
        // The listener is stored as the tag so the next bind of this row can find it and remove
        // it. Removing before adding keeps one listener per row.
        holder.itemRecyclerView.setTag(touchListener);
        holder.itemRecyclerView.addOnItemTouchListener(touchListener);
        // A reused row starts again from select all. If any selected vehicle belongs to this
        // group, the button reads un-select.
        holder.tvSelect.setText(context.getString(R.string.select_all));
        for (AssignedVehicle assignedVehicle : vehicleGroup.getAssignedVehicles()) {
            // The vehicle's own group id must also equal this group's id, so a selected vehicle
            // from another group does not flip this label.
            if (assignedVehicle.isSelected() && vehicleGroup.getiD() == assignedVehicle.getVehicleGroupID()) {
                holder.tvSelect.setText(context.getString(R.string.un_select));
            }
        }
        if(!vehicleGroup.getAssignedVehicles().isEmpty()) {
            // The last tap on this group overrides the loop above. For example, tapping select all
            // on group 5 sets isSelectAllItem true and selectedGroupId 5, so group 5 later reads
            // un-select even if the loop found no selected vehicle.
            if (isSelectAllItem && vehicleGroup.getiD() == selectedGroupId) {
                holder.tvSelect.setText(context.getString(R.string.un_select));
            } else if (vehicleGroup.getiD() == selectedGroupId) {
                holder.tvSelect.setText(context.getString(R.string.select_all));
            }
        }
        // The tap does what the label shows: select all adds all of this group's vehicles,
        // un-select removes them, and this group becomes the selected one.
        holder.tvSelect.setOnClickListener(v -> {
                // The action is chosen by comparing the visible label with the localized
                // select_all string.
                isSelectAllItem = holder.tvSelect.getText().toString().equals(context.getString(R.string.select_all));
                selectedGroupId = vehicleGroup.getiD();
                // The adapter is not notified here, so the label changes only when the row is
                // bound again.
                if (!isSelectAllItem)
                    onSelectGroupItemClicked.removeAll(vehicleGroup.getiD(), vehicleGroup.getAssignedVehicles());
                else {
                    onSelectGroupItemClicked.addAll(vehicleGroup.getiD(), vehicleGroup.getAssignedVehicles());
                }
            });
    }

    @Override
    public int getItemCount() {
        // This throws if setVehicleGroups has not been called yet.
        return vehicleGroups.size();
    }

    /**
     * Stores the list only. The caller must notify the adapter so that rows are rebound.
     */
    public void setVehicleGroups(List<VehicleGroups> vehicleItems) {
        this.vehicleGroups = vehicleItems;
    }
}
