/*
 * Supplies the Context that ActivityModule returns from providesVehicleMapContext. Each get call
 * asks the module again and fails with a NullPointerException if the module returns null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVehicleMapContextFactory
    implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVehicleMapContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesVehicleMapContext(module);
  }

  public static ActivityModule_ProvidesVehicleMapContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVehicleMapContextFactory(module);
  }

  public static Context providesVehicleMapContext(ActivityModule instance) {
    // checkNotNull passes a non-null Context through unchanged and throws with this message on
    // null.
    return Preconditions.checkNotNull(
        instance.providesVehicleMapContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
