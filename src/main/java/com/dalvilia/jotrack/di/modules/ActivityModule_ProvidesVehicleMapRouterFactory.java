/*
 * Supplies a VehicleMapContract.Router by passing a Context from the injected provider to
 * ActivityModule.providesVehicleMapRouter. The Context is requested again on each get call, and
 * the module's result is checked for null before it is returned.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.VehicleMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesVehicleMapRouterFactory
    implements Factory<VehicleMapContract.Router> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesVehicleMapRouterFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VehicleMapContract.Router get() {
    // The Context provider is read only here, so it is not consulted until a router is actually
    // requested.
    return providesVehicleMapRouter(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesVehicleMapRouterFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesVehicleMapRouterFactory(module, contextProvider);
  }

  public static VehicleMapContract.Router providesVehicleMapRouter(
      ActivityModule instance, Context context) {
    // A null router from the module makes checkNotNull throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.providesVehicleMapRouter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
