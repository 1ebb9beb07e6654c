/*
 * Supplies an Android Context by calling the module's providesVehiclesContext on every get, with a
 * null check. This is the type the vehicles adapter and router factories take through their
 * Context providers.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesVehiclesContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesVehiclesContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesVehiclesContext(module);
  }

  public static FragmentModule_ProvidesVehiclesContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesVehiclesContextFactory(module);
  }

  public static Context providesVehiclesContext(FragmentModule instance) {
    // A null Context fails here with NullPointerException before any consumer receives it.
    return Preconditions.checkNotNull(
        instance.providesVehiclesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
