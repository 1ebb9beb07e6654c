/*
 * Produces the track-vehicle SharedPreferencesContract for Dagger. get() first draws a Context
 * from contextProvider, then passes it to the static helper, which calls ActivityModule's
 * track-vehicle method and checks the result for null. No value is cached, so each get() triggers
 * a new provider lookup and a new module call.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAuthenticationSharedPreferencesForTrackVehicleFactory implements Factory<SharedPreferencesContract> {
  private final ActivityModule module;

  /**
   * Resolved on each get() call instead of once, so the factory can be built before any Context
   * exists.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesAuthenticationSharedPreferencesForTrackVehicleFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The Context is fetched ahead of the module call because the module method takes it as its
    // only argument.
    return providesAuthenticationSharedPreferencesForTrackVehicle(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationSharedPreferencesForTrackVehicleFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesAuthenticationSharedPreferencesForTrackVehicleFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForTrackVehicle(
      ActivityModule instance, Context context) {
    // A null from the module leads to NullPointerException with this message instead of a null
    // injection.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForTrackVehicle(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
