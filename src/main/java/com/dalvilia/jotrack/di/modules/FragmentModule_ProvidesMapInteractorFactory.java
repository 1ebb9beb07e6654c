/*
 * Supplies a MapContract.Interactor from FragmentModule.providesMapInteractor, needing nothing but
 * the module. Its type matches the interactor input of the map presenter factory.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesMapInteractorFactory implements Factory<MapContract.Interactor> {
  private final FragmentModule module;

  public FragmentModule_ProvidesMapInteractorFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public MapContract.Interactor get() {
    return providesMapInteractor(module);
  }

  public static FragmentModule_ProvidesMapInteractorFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesMapInteractorFactory(module);
  }

  public static MapContract.Interactor providesMapInteractor(FragmentModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so no null interactor leaves this factory.
    return Preconditions.checkNotNull(instance.providesMapInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
