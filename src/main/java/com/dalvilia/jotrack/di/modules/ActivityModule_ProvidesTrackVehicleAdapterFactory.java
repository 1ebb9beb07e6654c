/*
 * Builds a TrackVehicleAdapter from a Context and an OnSelectedCardItemClicked listener and passes
 * them to the module's providesTrackVehicleAdapter. Both are taken from providers at the moment
 * get() runs. Because providers are stored instead of values, neither dependency is resolved when
 * the factory is created. A null adapter from the module is turned into a NullPointerException
 * with the message shown.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.views.adapters.OnSelectedCardItemClicked;
import com.dalvilia.jotrack.views.adapters.TrackVehicleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTrackVehicleAdapterFactory implements Factory<TrackVehicleAdapter> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OnSelectedCardItemClicked> onSelectedCardItemClickedProvider;

  public ActivityModule_ProvidesTrackVehicleAdapterFactory(ActivityModule module,
      Provider<Context> contextProvider,
      Provider<OnSelectedCardItemClicked> onSelectedCardItemClickedProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.onSelectedCardItemClickedProvider = onSelectedCardItemClickedProvider;
  }

  /**
   * The context provider is queried before the listener provider. Each call repeats both lookups
   * and the module call.
   */
  @Override
  public TrackVehicleAdapter get() {
    return providesTrackVehicleAdapter(module, contextProvider.get(), onSelectedCardItemClickedProvider.get());
  }

  public static ActivityModule_ProvidesTrackVehicleAdapterFactory create(ActivityModule module,
      Provider<Context> contextProvider,
      Provider<OnSelectedCardItemClicked> onSelectedCardItemClickedProvider) {
    return new ActivityModule_ProvidesTrackVehicleAdapterFactory(module, contextProvider, onSelectedCardItemClickedProvider);
  }

  /**
   * Takes ready values directly and skips the providers.
   */
  public static TrackVehicleAdapter providesTrackVehicleAdapter(ActivityModule instance,
      Context context, OnSelectedCardItemClicked onSelectedCardItemClicked) {
    return Preconditions.checkNotNull(instance.providesTrackVehicleAdapter(context, onSelectedCardItemClicked), "Cannot return null from a non-@Nullable @Provides method");
  }
}
