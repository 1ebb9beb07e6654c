/*
 * Supplies the forgot-password router to Dagger by passing a Context from contextProvider to
 * ActivityModule's router provider method. get fetches the Context on each call and forwards it to
 * the static helper, which throws a NullPointerException if the module returns null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesForgetPasswordRouterFactory implements Factory<ForgetPasswordContract.Router> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesForgetPasswordRouterFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgetPasswordContract.Router get() {
    // The Context provider is called on every get, and this factory keeps no router of its own.
    return providesForgetPasswordRouter(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesForgetPasswordRouterFactory create(ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesForgetPasswordRouterFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesForgetPasswordRouter(Context)}.
   */
  public static ForgetPasswordContract.Router providesForgetPasswordRouter(ActivityModule instance, Context mContext) {
    return Preconditions.checkNotNull(
        instance.providesForgetPasswordRouter(mContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
