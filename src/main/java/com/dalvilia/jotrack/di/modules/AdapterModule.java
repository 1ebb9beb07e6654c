/*
 * Dagger module that holds one of two list adapters, chosen by which constructor is used.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.views.adapters.MaintenanceAndNotificationAdapter;
import com.dalvilia.jotrack.views.adapters.VehiclesAdapter;

import dagger.Module;

@Module
public class AdapterModule {
    private MaintenanceAndNotificationAdapter maintenanceAndNotificationAdapter;
    private VehiclesAdapter vehiclesAdapter;

    /**
     * Each constructor sets only its own adapter field, so in any instance the other field stays
     * null.
     */
    public AdapterModule(MaintenanceAndNotificationAdapter maintenanceAndNotificationAdapter){
        this.maintenanceAndNotificationAdapter = maintenanceAndNotificationAdapter;
    }
    public AdapterModule(VehiclesAdapter vehiclesAdapter){
        this.vehiclesAdapter = vehiclesAdapter;
    }
}
