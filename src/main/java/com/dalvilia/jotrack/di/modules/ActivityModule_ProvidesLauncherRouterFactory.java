/*
 * Supplies the launcher router to Dagger by passing a Context from contextProvider to
 * ActivityModule's router provider method. get fetches the Context on each call, and the static
 * helper throws a NullPointerException if the module returns null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.LauncherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLauncherRouterFactory implements Factory<LauncherContract.Router> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesLauncherRouterFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LauncherContract.Router get() {
    // The Context is taken from the provider when get runs, not at construction, so the factory
    // can be built before any Context is available.
    return providesLauncherRouter(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesLauncherRouterFactory create(ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesLauncherRouterFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesLauncherRouter(Context)}.
   */
  public static LauncherContract.Router providesLauncherRouter(ActivityModule instance, Context mContext) {
    return Preconditions.checkNotNull(
        instance.providesLauncherRouter(mContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
