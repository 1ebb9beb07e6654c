/*
 * Supplies a VehicleListContract.Interactor from the module's providesVehicleListInteractor, which
 * takes no arguments, after checking that the result is not null.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.VehicleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVehicleListInteractorFactory implements Factory<VehicleListContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVehicleListInteractorFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * This class holds only the module, so each call asks the module again.
   */
  @Override
  public VehicleListContract.Interactor get() {
    return providesVehicleListInteractor(module);
  }

  public static ActivityModule_ProvidesVehicleListInteractorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVehicleListInteractorFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static VehicleListContract.Interactor providesVehicleListInteractor(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesVehicleListInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
