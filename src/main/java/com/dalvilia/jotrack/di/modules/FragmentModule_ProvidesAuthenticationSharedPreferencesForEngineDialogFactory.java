/*
 * Builds the SharedPreferencesContract for the engine dialog. Each get() takes a Context from
 * engineDialogContextProvider, hands it to the module's
 * providesAuthenticationSharedPreferencesForEngineDialog and null-checks the result. Nothing is
 * cached, so every injection gets its own SharedPreferences wrapper.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesAuthenticationSharedPreferencesForEngineDialogFactory implements Factory<SharedPreferencesContract> {
  private final FragmentModule module;

  private final Provider<Context> engineDialogContextProvider;

  public FragmentModule_ProvidesAuthenticationSharedPreferencesForEngineDialogFactory(
      FragmentModule module, Provider<Context> engineDialogContextProvider) {
    this.module = module;
    this.engineDialogContextProvider = engineDialogContextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The Context provider is invoked on every call, and through the module it reads the engine
    // dialog's getContext() anew.
    return providesAuthenticationSharedPreferencesForEngineDialog(module, engineDialogContextProvider.get());
  }

  public static FragmentModule_ProvidesAuthenticationSharedPreferencesForEngineDialogFactory create(
      FragmentModule module, Provider<Context> engineDialogContextProvider) {
    return new FragmentModule_ProvidesAuthenticationSharedPreferencesForEngineDialogFactory(module, engineDialogContextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForEngineDialog(
      FragmentModule instance, Context engineDialogContext) {
    // A null result throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        instance.providesAuthenticationSharedPreferencesForEngineDialog(engineDialogContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
