/*
 * Supplies the Context for the information-card screen by calling ActivityModule's context
 * provider method, which takes no arguments. get hands off to the static helper, which throws a
 * NullPointerException rather than return a null Context.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesInformationCardContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesInformationCardContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesInformationCardContext(module);
  }

  public static ActivityModule_ProvidesInformationCardContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesInformationCardContextFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesInformationCardContext()}.
   */
  public static Context providesInformationCardContext(ActivityModule instance) {
    // The module is asked on every call, so this returns whatever Context the module holds at that
    // moment.
    return Preconditions.checkNotNull(
        instance.providesInformationCardContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
