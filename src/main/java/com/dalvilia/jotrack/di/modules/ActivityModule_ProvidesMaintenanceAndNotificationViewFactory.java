/*
 * Supplies a MaintenanceAndNotificationContract.View by passing each get() to the held
 * ActivityModule. The factory keeps no instance of its own, so repeated get() calls reach the
 * module method every time.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMaintenanceAndNotificationViewFactory
    implements Factory<MaintenanceAndNotificationContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMaintenanceAndNotificationViewFactory(ActivityModule module) {

    this.module = module;
  }

  @Override
  public MaintenanceAndNotificationContract.View get() {
    return providesMaintenanceAndNotificationView(module);
  }

  public static ActivityModule_ProvidesMaintenanceAndNotificationViewFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMaintenanceAndNotificationViewFactory(module);
  }

  /**
   * A null View from the module throws NullPointerException with the message below, so callers
   * never receive null from here.
   */
  public static MaintenanceAndNotificationContract.View providesMaintenanceAndNotificationView(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMaintenanceAndNotificationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
