/*
 * Wires the login screen's SharedPreferencesContract into Dagger. A request pulls a Context from
 * contextProvider, passes it to ActivityModule's login method through the static helper, and fails
 * fast if the module gives back null. Only the module and the provider are stored, never the
 * result.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAuthenticationSharedPreferencesForLoginFactory implements Factory<SharedPreferencesContract> {
  private final ActivityModule module;

  /**
   * Read on each get() call, not at construction, so creating the factory does not need a Context
   * yet.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesAuthenticationSharedPreferencesForLoginFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The order is provider first, then module, because the module method takes the Context as its
    // argument.
    return providesAuthenticationSharedPreferencesForLogin(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationSharedPreferencesForLoginFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesAuthenticationSharedPreferencesForLoginFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForLogin(
      ActivityModule instance, Context context) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForLogin(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
