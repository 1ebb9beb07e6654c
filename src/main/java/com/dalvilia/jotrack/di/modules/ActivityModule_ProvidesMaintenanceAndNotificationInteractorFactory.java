/*
 * Supplies a MaintenanceAndNotificationContract.Interactor by passing every get() to the held
 * ActivityModule, which needs no further inputs. No instance is cached here, so repeated get()
 * calls reach the module method each time.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMaintenanceAndNotificationInteractorFactory
    implements Factory<MaintenanceAndNotificationContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMaintenanceAndNotificationInteractorFactory(
      ActivityModule module) {

    this.module = module;
  }

  @Override
  public MaintenanceAndNotificationContract.Interactor get() {
    return providesMaintenanceAndNotificationInteractor(module);
  }

  public static ActivityModule_ProvidesMaintenanceAndNotificationInteractorFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMaintenanceAndNotificationInteractorFactory(module);
  }

  /**
   * This static form needs only a module. A null Interactor throws NullPointerException instead of
   * being returned.
   */
  public static MaintenanceAndNotificationContract.Interactor
      providesMaintenanceAndNotificationInteractor(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMaintenanceAndNotificationInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
