/*
 * Builds a SharedPreferencesContract for the vehicles binding by feeding a Context from
 * contextProvider into FragmentModule.providesAuthenticationSharedPreferencesForVehicles. Each
 * get() runs the whole chain again: the Context lookup, then the module call, then the null check.
 * Nothing is cached here.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesAuthenticationSharedPreferencesForVehiclesFactory implements Factory<SharedPreferencesContract> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  public FragmentModule_ProvidesAuthenticationSharedPreferencesForVehiclesFactory(
      FragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The Context is resolved lazily, so contextProvider is not touched until get() runs, and each
    // call may see a different Context if that provider gives one.
    return providesAuthenticationSharedPreferencesForVehicles(module, contextProvider.get());
  }

  public static FragmentModule_ProvidesAuthenticationSharedPreferencesForVehiclesFactory create(
      FragmentModule module, Provider<Context> contextProvider) {
    return new FragmentModule_ProvidesAuthenticationSharedPreferencesForVehiclesFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForVehicles(
      FragmentModule instance, Context context) {
    // A null from the module becomes a NullPointerException carrying the message below, instead of
    // a null injection.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForVehicles(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
