/*
 * Supplies an Android Context by asking the held ActivityModule for its main context on each
 * get(). It fails fast if the module hands back null instead of a Context.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMainContextFactory
    implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMainContextFactory(ActivityModule module) {

    this.module = module;
  }

  @Override
  public Context get() {
    return providesMainContext(module);
  }

  public static ActivityModule_ProvidesMainContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesMainContextFactory(module);
  }

  /**
   * When the module returns null, this throws NullPointerException carrying the given message.
   */
  public static Context providesMainContext(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMainContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
