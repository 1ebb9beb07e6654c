/*
 * Builds the verify-code SharedPreferencesContract for Dagger. get() resolves a Context from
 * contextProvider and passes it to the static helper, which calls ActivityModule's verify-code
 * method and rejects a null result. Nothing is cached, so each request repeats the provider lookup
 * and the module call.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAuthenticationSharedPreferencesForVerifyCodeFactory implements Factory<SharedPreferencesContract> {
  private final ActivityModule module;

  /**
   * Asked for a Context on each get(); construction only stores this reference.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesAuthenticationSharedPreferencesForVerifyCodeFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // Resolving the Context before the module call means the module always receives an argument
    // from the provider, never one kept from an earlier call.
    return providesAuthenticationSharedPreferencesForVerifyCode(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationSharedPreferencesForVerifyCodeFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesAuthenticationSharedPreferencesForVerifyCodeFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForVerifyCode(
      ActivityModule instance, Context context) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForVerifyCode(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
