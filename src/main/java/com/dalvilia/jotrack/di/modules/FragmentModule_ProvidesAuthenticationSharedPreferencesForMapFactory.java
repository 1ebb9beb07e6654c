/*
 * Builds the SharedPreferencesContract for the map screen. Each get() pulls the map Context from
 * its provider, passes it to providesAuthenticationSharedPreferencesForMap and null-checks the
 * result. Each call returns a new wrapper.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesAuthenticationSharedPreferencesForMapFactory implements Factory<SharedPreferencesContract> {
  private final FragmentModule module;

  private final Provider<Context> mapContextProvider;

  public FragmentModule_ProvidesAuthenticationSharedPreferencesForMapFactory(
      FragmentModule module, Provider<Context> mapContextProvider) {
    this.module = module;
    this.mapContextProvider = mapContextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The Context comes fresh from mapContextProvider on every call, never stored in a field.
    return providesAuthenticationSharedPreferencesForMap(module, mapContextProvider.get());
  }

  public static FragmentModule_ProvidesAuthenticationSharedPreferencesForMapFactory create(
      FragmentModule module, Provider<Context> mapContextProvider) {
    return new FragmentModule_ProvidesAuthenticationSharedPreferencesForMapFactory(module, mapContextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForMap(
      FragmentModule instance, Context mapContext) {
    // Rejects a null return with a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        instance.providesAuthenticationSharedPreferencesForMap(mapContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
