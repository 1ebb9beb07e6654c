/*
 * Supplies a Context through the module's providesTrackVehicleContext, taking no inputs and
 * throwing NullPointerException if the module returns null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesTrackVehicleContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesTrackVehicleContextFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again, and this class caches nothing.
   */
  @Override
  public Context get() {
    return providesTrackVehicleContext(module);
  }

  /**
   * Builds the same object as the constructor.
   */
  public static ActivityModule_ProvidesTrackVehicleContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesTrackVehicleContextFactory(module);
  }

  public static Context providesTrackVehicleContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesTrackVehicleContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
