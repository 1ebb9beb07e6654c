/*
 * Supplies a Context from the module's providesSupportContext, with no other inputs, and checks
 * the result for null before returning it.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSupportContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSupportContextFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call, so whether the same Context comes back depends only on the module.
   */
  @Override
  public Context get() {
    return providesSupportContext(module);
  }

  /**
   * Builds the same object as calling the constructor.
   */
  public static ActivityModule_ProvidesSupportContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSupportContextFactory(module);
  }

  public static Context providesSupportContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesSupportContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
