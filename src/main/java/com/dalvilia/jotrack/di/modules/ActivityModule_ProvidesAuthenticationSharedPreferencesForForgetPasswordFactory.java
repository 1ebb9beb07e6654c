/*
 * Builds the forget-password SharedPreferencesContract for Dagger. get() first resolves a Context
 * from its provider, then passes it with the module to a static helper that calls ActivityModule
 * and rejects null. No preferences object is kept, so every request repeats both calls.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAuthenticationSharedPreferencesForForgetPasswordFactory implements Factory<SharedPreferencesContract> {
  private final ActivityModule module;

  /**
   * This provider is queried on each get() rather than being read once, so the Context is resolved
   * per request.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesAuthenticationSharedPreferencesForForgetPasswordFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The Context is obtained before the module method runs, so any failure inside contextProvider
    // surfaces before ActivityModule is reached.
    return providesAuthenticationSharedPreferencesForForgetPassword(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationSharedPreferencesForForgetPasswordFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesAuthenticationSharedPreferencesForForgetPasswordFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForForgetPassword(
      ActivityModule instance, Context context) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForForgetPassword(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
