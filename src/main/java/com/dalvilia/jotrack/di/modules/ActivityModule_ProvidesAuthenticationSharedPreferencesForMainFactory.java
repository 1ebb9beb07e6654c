/*
 * Supplies the main screen's SharedPreferencesContract through Dagger's Factory interface. get()
 * fetches a Context from its provider and delegates to the static helper, which calls
 * ActivityModule and insists on a non-null return. Because no value is cached, each get() may hand
 * out whatever the module builds on that call.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAuthenticationSharedPreferencesForMainFactory implements Factory<SharedPreferencesContract> {
  private final ActivityModule module;

  /**
   * No Context is held at construction; this provider is asked for one on every request.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesAuthenticationSharedPreferencesForMainFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // Resolving the Context here keeps the static helper free of Provider types, so it can be
    // called with a plain Context.
    return providesAuthenticationSharedPreferencesForMain(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationSharedPreferencesForMainFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesAuthenticationSharedPreferencesForMainFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForMain(
      ActivityModule instance, Context context) {
    // A null returned by the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForMain(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
