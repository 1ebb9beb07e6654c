/*
 * Produces a VehiclesContract.Router by resolving a Context from its Provider and passing it to
 * the module's providesVehiclesRouter. The Context is fetched on every get, so each router
 * receives whatever that provider returns at that moment.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.VehiclesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesVehiclesRouterFactory implements Factory<VehiclesContract.Router> {
  private final FragmentModule module;

  /**
   * This takes the same Context type as the adapter factory's input.
   */
  private final Provider<Context> contextProvider;

  public FragmentModule_ProvidesVehiclesRouterFactory(FragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VehiclesContract.Router get() {
    // The Context is resolved before the module runs, so if that provider throws, the router
    // method is never called.
    return providesVehiclesRouter(module, contextProvider.get());
  }

  public static FragmentModule_ProvidesVehiclesRouterFactory create(FragmentModule module,
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvidesVehiclesRouterFactory(module, contextProvider);
  }

  public static VehiclesContract.Router providesVehiclesRouter(FragmentModule instance,
      Context context) {
    // Throws NullPointerException with this message if the module returns a null router.
    return Preconditions.checkNotNull(
        instance.providesVehiclesRouter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
