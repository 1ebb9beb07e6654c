/*
 * Supplies a VehiclesContract.View by calling the module's providesVehiclesView on each get and
 * rejecting null. This is the first input the vehicles presenter factory resolves.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.VehiclesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesVehiclesViewFactory implements Factory<VehiclesContract.View> {
  private final FragmentModule module;

  public FragmentModule_ProvidesVehiclesViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public VehiclesContract.View get() {
    // Delegating to the static helper means both paths share its null check.
    return providesVehiclesView(module);
  }

  public static FragmentModule_ProvidesVehiclesViewFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesVehiclesViewFactory(module);
  }

  public static VehiclesContract.View providesVehiclesView(FragmentModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesVehiclesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
