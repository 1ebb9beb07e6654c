/*
 * Supplies the login view to Dagger by calling ActivityModule's view provider method, which takes
 * no arguments, through the static helper. The helper throws a NullPointerException on a null
 * result.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesLoginViewFactory implements Factory<LoginContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesLoginViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return providesLoginView(module);
  }

  public static ActivityModule_ProvidesLoginViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesLoginViewFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesLoginView()}.
   */
  public static LoginContract.View providesLoginView(ActivityModule instance) {
    // The factory keeps no view; each call asks the module again.
    return Preconditions.checkNotNull(
        instance.providesLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
