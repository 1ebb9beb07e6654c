/*
 * Supplies a Context through the module's providesVehicleListContext, with no inputs, and throws
 * NullPointerException if the module returns null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVehicleListContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVehicleListContextFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Every call returns whatever the module gives at that time, and nothing is stored here.
   */
  @Override
  public Context get() {
    return providesVehicleListContext(module);
  }

  /**
   * Builds the same object as the constructor.
   */
  public static ActivityModule_ProvidesVehicleListContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVehicleListContextFactory(module);
  }

  public static Context providesVehicleListContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesVehicleListContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
