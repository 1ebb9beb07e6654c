/*
 * Supplies the launcher view to Dagger by calling ActivityModule's view provider method, which
 * takes no arguments, through the static helper. The helper throws a NullPointerException on a
 * null result.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.LauncherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesLauncherViewFactory implements Factory<LauncherContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesLauncherViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LauncherContract.View get() {
    return providesLauncherView(module);
  }

  public static ActivityModule_ProvidesLauncherViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesLauncherViewFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesLauncherView()}.
   */
  public static LauncherContract.View providesLauncherView(ActivityModule instance) {
    // Nothing is cached, so each get reaches the module again and checks for null again.
    return Preconditions.checkNotNull(
        instance.providesLauncherView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
