/*
 * Supplies the vehicle-list SharedPreferencesContract through Dagger's Factory contract. On each
 * get(), a Context is pulled from contextProvider and handed with the module to the static helper,
 * which calls ActivityModule and rejects null. The factory keeps only these two inputs and never
 * the preferences object.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleListFactory implements Factory<SharedPreferencesContract> {
  private final ActivityModule module;

  /**
   * Looked up on every request; no Context is captured when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleListFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // Provider before module: the module method needs the resolved Context, and a provider failure
    // prevents the module from being called.
    return providesAuthenticationSharedPreferencesForVehicleList(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleListFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleListFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForVehicleList(
      ActivityModule instance, Context context) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForVehicleList(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
