/*
 * Exposes ActivityModule's forget-password Context to Dagger. get() delegates to a static helper
 * that calls the module with no arguments and rejects null. The factory stores only the module.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesForgetPasswordContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesForgetPasswordContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesForgetPasswordContext(module);
  }

  public static ActivityModule_ProvidesForgetPasswordContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesForgetPasswordContextFactory(module);
  }

  public static Context providesForgetPasswordContext(ActivityModule instance) {
    // A null Context from the module throws NullPointerException with this message, so dependents
    // never receive null.
    return Preconditions.checkNotNull(instance.providesForgetPasswordContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
