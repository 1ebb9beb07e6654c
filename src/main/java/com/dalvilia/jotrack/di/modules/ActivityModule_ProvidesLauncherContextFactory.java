/*
 * Supplies the launcher screen's Context to Dagger through ActivityModule's context provider
 * method, which takes no arguments. get forwards to the static helper, which throws a
 * NullPointerException with the message below if the module returns null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesLauncherContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesLauncherContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesLauncherContext(module);
  }

  public static ActivityModule_ProvidesLauncherContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesLauncherContextFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesLauncherContext()}.
   */
  public static Context providesLauncherContext(ActivityModule instance) {
    // Each call reads the Context from the module again.
    return Preconditions.checkNotNull(
        instance.providesLauncherContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
