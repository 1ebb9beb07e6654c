/*
 * Builds a VehiclesAdapter from a Context and two click callbacks by passing them to the module's
 * providesVehiclesAdapter, with each input supplied by its own Provider. The constructor and
 * create only store the module and providers, and no dependency is resolved until get runs. Each
 * get resolves all three providers again, asks the module for an adapter and checks it is not
 * null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.VehiclesContract;
import com.dalvilia.jotrack.views.adapters.VehiclesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesVehiclesAdapterFactory implements Factory<VehiclesAdapter> {
  private final FragmentModule module;

  /**
   * The Context source, resolved on every get call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<VehiclesContract.OnCardVehiclesClickListener> onCardVehiclesClickListenerProvider;

  private final Provider<VehiclesContract.OnVehiclesInfoClick> onVehiclesInfoClickProvider;

  public FragmentModule_ProvidesVehiclesAdapterFactory(FragmentModule module,
      Provider<Context> contextProvider,
      Provider<VehiclesContract.OnCardVehiclesClickListener> onCardVehiclesClickListenerProvider,
      Provider<VehiclesContract.OnVehiclesInfoClick> onVehiclesInfoClickProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.onCardVehiclesClickListenerProvider = onCardVehiclesClickListenerProvider;
    this.onVehiclesInfoClickProvider = onVehiclesInfoClickProvider;
  }

  @Override
  public VehiclesAdapter get() {
    // Providers are called left to right: the context, the card click listener, then the info
    // click listener. If one throws, the later ones are not called and no adapter is made.
    return providesVehiclesAdapter(module, contextProvider.get(), onCardVehiclesClickListenerProvider.get(), onVehiclesInfoClickProvider.get());
  }

  public static FragmentModule_ProvidesVehiclesAdapterFactory create(FragmentModule module,
      Provider<Context> contextProvider,
      Provider<VehiclesContract.OnCardVehiclesClickListener> onCardVehiclesClickListenerProvider,
      Provider<VehiclesContract.OnVehiclesInfoClick> onVehiclesInfoClickProvider) {
    return new FragmentModule_ProvidesVehiclesAdapterFactory(module, contextProvider, onCardVehiclesClickListenerProvider, onVehiclesInfoClickProvider);
  }

  /**
   * The static form lets a caller that already holds the three values build an adapter without
   * going through any Provider.
   */
  public static VehiclesAdapter providesVehiclesAdapter(FragmentModule instance, Context context,
      VehiclesContract.OnCardVehiclesClickListener onCardVehiclesClickListener,
      VehiclesContract.OnVehiclesInfoClick onVehiclesInfoClick) {
    return Preconditions.checkNotNull(
        instance.providesVehiclesAdapter(context, onCardVehiclesClickListener, onVehiclesInfoClick),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
