/*
 * Supplies a MainContract.View by calling the held ActivityModule on every get(), with no caching
 * in between.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMainViewFactory implements Factory<MainContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMainViewFactory(ActivityModule module) {

    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return providesMainView(module);
  }

  public static ActivityModule_ProvidesMainViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesMainViewFactory(module);
  }

  /**
   * A null View from the module throws NullPointerException with the message below rather than
   * being returned to the caller.
   */
  public static MainContract.View providesMainView(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
