/*
 * Supplies a VehicleMapContract.Interactor through ActivityModule.providesVehicleMap, a method
 * that takes no arguments. On every get call the module is asked again and a null result is
 * rejected.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.VehicleMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVehicleMapFactory
    implements Factory<VehicleMapContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVehicleMapFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VehicleMapContract.Interactor get() {
    return providesVehicleMap(module);
  }

  public static ActivityModule_ProvidesVehicleMapFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVehicleMapFactory(module);
  }

  public static VehicleMapContract.Interactor providesVehicleMap(ActivityModule instance) {
    // A null interactor from the module causes a NullPointerException with this message instead of
    // a null return.
    return Preconditions.checkNotNull(
        instance.providesVehicleMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
