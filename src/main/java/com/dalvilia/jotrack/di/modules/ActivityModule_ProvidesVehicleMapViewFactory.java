/*
 * Supplies a VehicleMapContract.View by delegating to ActivityModule.providesVehicleMapView, which
 * takes no arguments. The result is checked for null on every get call.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.VehicleMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVehicleMapViewFactory
    implements Factory<VehicleMapContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVehicleMapViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VehicleMapContract.View get() {
    return providesVehicleMapView(module);
  }

  public static ActivityModule_ProvidesVehicleMapViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVehicleMapViewFactory(module);
  }

  public static VehicleMapContract.View providesVehicleMapView(ActivityModule instance) {
    // A null view from the module results in a NullPointerException carrying this message rather
    // than a null return.
    return Preconditions.checkNotNull(
        instance.providesVehicleMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
