/*
 * Supplies a VehicleListContract.Router by passing a Context from the injected provider to
 * ActivityModule.providesVehicleListRouter. A fresh Context is requested from the provider on
 * every get call, and the module's result is checked for null before it is returned.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.VehicleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesVehicleListRouterFactory
    implements Factory<VehicleListContract.Router> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesVehicleListRouterFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VehicleListContract.Router get() {
    // The Context is fetched here at call time rather than at construction, so the provider is not
    // touched until a router is actually requested.
    return providesVehicleListRouter(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesVehicleListRouterFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesVehicleListRouterFactory(module, contextProvider);
  }

  public static VehicleListContract.Router providesVehicleListRouter(
      ActivityModule instance, Context context) {
    // A null router from the module makes checkNotNull throw a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        instance.providesVehicleListRouter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
