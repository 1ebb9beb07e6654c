/*
 * Builds the SharedPreferencesContract for the custom-URL dialog from a FragmentModule and a
 * Provider of that dialog's Context. On each get() it pulls a Context, passes it to
 * providesAuthenticationSharedPreferencesForCustomUrlDialog and null-checks the result. Nothing is
 * cached, so each call yields a new wrapper.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesAuthenticationSharedPreferencesForCustomUrlDialogFactory implements Factory<SharedPreferencesContract> {
  private final FragmentModule module;

  private final Provider<Context> customUrlDialogContextProvider;

  public FragmentModule_ProvidesAuthenticationSharedPreferencesForCustomUrlDialogFactory(
      FragmentModule module, Provider<Context> customUrlDialogContextProvider) {
    this.module = module;
    this.customUrlDialogContextProvider = customUrlDialogContextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The Context is read here, at get() time, not when the factory is created, so the dialog only
    // needs to be attached by the time of injection.
    return providesAuthenticationSharedPreferencesForCustomUrlDialog(module, customUrlDialogContextProvider.get());
  }

  public static FragmentModule_ProvidesAuthenticationSharedPreferencesForCustomUrlDialogFactory create(
      FragmentModule module, Provider<Context> customUrlDialogContextProvider) {
    return new FragmentModule_ProvidesAuthenticationSharedPreferencesForCustomUrlDialogFactory(module, customUrlDialogContextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForCustomUrlDialog(
      FragmentModule instance, Context customUrlDialogContext) {
    // The module's shown method always returns a new object, but the check still enforces the
    // non-@Nullable contract.
    return Preconditions.checkNotNull(
        instance.providesAuthenticationSharedPreferencesForCustomUrlDialog(customUrlDialogContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
