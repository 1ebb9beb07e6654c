/*
 * Supplies the login router to Dagger by passing a Context from contextProvider to
 * ActivityModule's router provider method. get fetches the Context each time and hands it to the
 * static helper, which throws a NullPointerException if the module returns null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLoginRouterFactory implements Factory<LoginContract.Router> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesLoginRouterFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginContract.Router get() {
    // The Context is fetched here rather than in the constructor, so the factory can be created
    // before that Context exists.
    return providesLoginRouter(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesLoginRouterFactory create(ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesLoginRouterFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesLoginRouter(Context)}.
   */
  public static LoginContract.Router providesLoginRouter(ActivityModule instance, Context mContext) {
    return Preconditions.checkNotNull(
        instance.providesLoginRouter(mContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
