package com.dalvilia.jotrack.views.adapters;

import com.dalvilia.jotrack.models.AssignedVehicle;

import java.util.List;

/**
 * Adds or removes vehicles, one at a time or as a group's list with the group's id.
 */
public interface OnSelectGroupItemClicked {
    void addAll(int groupId, List<AssignedVehicle> groupVehicles);
    void add(AssignedVehicle vehicle);
    void removeAll(int groupId, List<AssignedVehicle> groupVehicles);
}
