/*
 * Supplies a VehicleListContract.View by delegating to ActivityModule.providesVehicleListView. The
 * module needs no arguments, and its result is checked for null on every get call.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.VehicleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVehicleListViewFactory
    implements Factory<VehicleListContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVehicleListViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VehicleListContract.View get() {
    return providesVehicleListView(module);
  }

  public static ActivityModule_ProvidesVehicleListViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVehicleListViewFactory(module);
  }

  public static VehicleListContract.View providesVehicleListView(ActivityModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // callers of get never see a null view.
    return Preconditions.checkNotNull(
        instance.providesVehicleListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
