/*
 * Supplies the Context for the Settings contract by asking the held ActivityModule on each get();
 * which Context comes back is up to the module.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSettingsContextFactory
    implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSettingsContextFactory(ActivityModule module) {

    this.module = module;
  }

  @Override
  public Context get() {
    return providesSettingsContext(module);
  }

  public static ActivityModule_ProvidesSettingsContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSettingsContextFactory(module);
  }

  /**
   * Rejects a null from the module with a NullPointerException carrying the message below.
   */
  public static Context providesSettingsContext(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSettingsContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
