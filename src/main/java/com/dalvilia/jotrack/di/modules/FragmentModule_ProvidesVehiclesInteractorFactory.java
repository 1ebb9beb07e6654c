/*
 * Supplies a VehiclesContract.Interactor by calling the module's providesVehiclesInteractor, which
 * takes no inputs, and null-checking the result. The interactor is one of the four inputs the
 * vehicles presenter factory resolves.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.VehiclesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesVehiclesInteractorFactory implements Factory<VehiclesContract.Interactor> {
  private final FragmentModule module;

  public FragmentModule_ProvidesVehiclesInteractorFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public VehiclesContract.Interactor get() {
    // Each call yields whatever the module returns at that moment, because no instance is kept
    // here.
    return providesVehiclesInteractor(module);
  }

  public static FragmentModule_ProvidesVehiclesInteractorFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesVehiclesInteractorFactory(module);
  }

  public static VehiclesContract.Interactor providesVehiclesInteractor(FragmentModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesVehiclesInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
