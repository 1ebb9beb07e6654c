/*
 * Gives Dagger the settings screen's SharedPreferencesContract. Each get() pulls a Context from
 * its provider and forwards it to a static helper, which calls ActivityModule and refuses a null
 * result. Only the module and the provider are stored, so nothing is reused between requests.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAuthenticationSharedPreferencesForSettingsFactory implements Factory<SharedPreferencesContract> {
  private final ActivityModule module;

  /**
   * Asked for a Context on each request rather than once when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesAuthenticationSharedPreferencesForSettingsFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The provider is resolved here so the static helper can be called directly with a concrete
    // Context.
    return providesAuthenticationSharedPreferencesForSettings(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationSharedPreferencesForSettingsFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesAuthenticationSharedPreferencesForSettingsFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForSettings(
      ActivityModule instance, Context context) {
    // The module must not return null, or NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
