/*
 * Hands out the vehicles info-click listener by calling the module's provideOnVehiclesInfoClick on
 * each get(). The result is null-checked, so a module built without a VehiclesFragment throws a
 * NullPointerException instead of injecting null.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.VehiclesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideOnVehiclesInfoClickFactory
    implements Factory<VehiclesContract.OnVehiclesInfoClick> {
  private final FragmentModule module;

  public FragmentModule_ProvideOnVehiclesInfoClickFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public VehiclesContract.OnVehiclesInfoClick get() {
    return provideOnVehiclesInfoClick(module);
  }

  /**
   * Only wraps the module, with no call yet.
   */
  public static FragmentModule_ProvideOnVehiclesInfoClickFactory create(FragmentModule module) {
    return new FragmentModule_ProvideOnVehiclesInfoClickFactory(module);
  }

  public static VehiclesContract.OnVehiclesInfoClick provideOnVehiclesInfoClick(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOnVehiclesInfoClick(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
