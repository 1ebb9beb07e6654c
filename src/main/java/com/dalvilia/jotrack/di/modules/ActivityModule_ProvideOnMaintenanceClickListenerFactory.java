/*
 * Wraps ActivityModule.provideOnMaintenanceClickListener() as a Dagger Factory. create() or the
 * constructor keeps the module, get() forwards to the static helper, and that helper calls the
 * module method. Every call goes back to the module, so nothing is cached.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOnMaintenanceClickListenerFactory
        implements Factory<MaintenanceAndNotificationContract.OnMaintenanceClickListener> {

    private final ActivityModule module;

    public ActivityModule_ProvideOnMaintenanceClickListenerFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public MaintenanceAndNotificationContract.OnMaintenanceClickListener get() {
        return provideOnMaintenanceClickListener(module);
    }

    public static ActivityModule_ProvideOnMaintenanceClickListenerFactory create(
            ActivityModule module) {
        return new ActivityModule_ProvideOnMaintenanceClickListenerFactory(module);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message when the module
     * returns null. That happens when the module was built around an activity other than
     * MaintenanceAndNotificationActivity.
     */
    public static MaintenanceAndNotificationContract.OnMaintenanceClickListener
    provideOnMaintenanceClickListener(ActivityModule module) {
        return Preconditions.checkNotNull(
                module.provideOnMaintenanceClickListener(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
