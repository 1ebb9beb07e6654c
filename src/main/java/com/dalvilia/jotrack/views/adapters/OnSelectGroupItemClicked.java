package com.dalvilia.jotrack.views.adapters;

import com.dalvilia.jotrack.models.AssignedVehicle;

import java.util.List;

/**
 * Adds or removes vehicles, one at a time or as a list with an index.
 */
public interface OnSelectGroupItemClicked {
    void addAll(int groupId, List<AssignedVehicle> headerItem);
    void add(AssignedVehicle headerItem);
    void removeAll(int groupId, List<AssignedVehicle> headerItem);
}
