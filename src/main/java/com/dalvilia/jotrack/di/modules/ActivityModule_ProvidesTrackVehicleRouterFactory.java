/*
 * Supplies the track-vehicle router by reading a Context from its provider and passing it to the
 * module's providesTrackVehicleRouter. The context is looked up only inside get(), and a null
 * router from the module throws NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.TrackVehicleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTrackVehicleRouterFactory implements Factory<TrackVehicleContract.Router> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesTrackVehicleRouterFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Repeats the context lookup and the module call on every invocation.
   */
  @Override
  public TrackVehicleContract.Router get() {
    return providesTrackVehicleRouter(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesTrackVehicleRouterFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesTrackVehicleRouterFactory(module, contextProvider);
  }

  /**
   * Lets a caller that already holds a Context bypass the provider.
   */
  public static TrackVehicleContract.Router providesTrackVehicleRouter(ActivityModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesTrackVehicleRouter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
