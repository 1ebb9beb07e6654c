/*
 * Hands out the vehicles card-click listener by calling provideOnCardVehiclesClick on a stored
 * FragmentModule. get() and the static method share one path, which null-checks the result. A
 * module built without a VehiclesFragment therefore makes every call throw a NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.VehiclesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideOnCardVehiclesClickFactory
    implements Factory<VehiclesContract.OnCardVehiclesClickListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideOnCardVehiclesClickFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public VehiclesContract.OnCardVehiclesClickListener get() {
    return provideOnCardVehiclesClick(module);
  }

  /**
   * Only wraps the module; the provider is not called until get().
   */
  public static FragmentModule_ProvideOnCardVehiclesClickFactory create(FragmentModule module) {
    return new FragmentModule_ProvideOnCardVehiclesClickFactory(module);
  }

  public static VehiclesContract.OnCardVehiclesClickListener provideOnCardVehiclesClick(
      FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOnCardVehiclesClick(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
