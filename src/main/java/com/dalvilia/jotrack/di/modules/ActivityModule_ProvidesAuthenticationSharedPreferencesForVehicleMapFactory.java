/*
 * Delivers the vehicle-map SharedPreferencesContract for injection. get() obtains a Context from
 * its provider and passes it to the static helper, which calls ActivityModule and throws if the
 * module returns null. Because the factory stores no result, every request runs the provider and
 * the module again.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleMapFactory implements Factory<SharedPreferencesContract> {
  private final ActivityModule module;

  /**
   * Called on each get() rather than being read once, so the factory does not hold a Context
   * itself.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleMapFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The static helper takes a plain Context, so the provider is resolved here first and then
    // forwarded.
    return providesAuthenticationSharedPreferencesForVehicleMap(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleMapFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleMapFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForVehicleMap(
      ActivityModule instance, Context context) {
    // NullPointerException with this message is thrown when the module gives back null.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForVehicleMap(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
