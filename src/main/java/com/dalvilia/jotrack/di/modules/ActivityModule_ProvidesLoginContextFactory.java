/*
 * Supplies the login screen's Context to Dagger by calling ActivityModule's context provider
 * method, which takes no arguments. get goes through the static helper, which throws a
 * NullPointerException if that method returns null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesLoginContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesLoginContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesLoginContext(module);
  }

  public static ActivityModule_ProvidesLoginContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesLoginContextFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesLoginContext()}.
   */
  public static Context providesLoginContext(ActivityModule instance) {
    // The module is asked again on every call.
    return Preconditions.checkNotNull(
        instance.providesLoginContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
