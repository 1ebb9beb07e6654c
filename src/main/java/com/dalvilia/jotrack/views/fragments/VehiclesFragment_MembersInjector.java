/*
 * Fills VehiclesFragment's two @Inject fields from providers. injectMembers gets one presenter and
 * then one adapter, and assigns them straight to the fragment's package-private fields, which is
 * why those fields cannot be private. The static inject methods let either field be set on its
 * own.
 */
package com.dalvilia.jotrack.views.fragments;

import com.dalvilia.jotrack.contracts.VehiclesContract;
import com.dalvilia.jotrack.views.adapters.VehiclesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesFragment_MembersInjector implements MembersInjector<VehiclesFragment> {
  private final Provider<VehiclesContract.Presenter> presenterProvider;

  private final Provider<VehiclesAdapter> vehiclesAdapterProvider;

  public VehiclesFragment_MembersInjector(Provider<VehiclesContract.Presenter> presenterProvider,
      Provider<VehiclesAdapter> vehiclesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.vehiclesAdapterProvider = vehiclesAdapterProvider;
  }

  public static MembersInjector<VehiclesFragment> create(
      Provider<VehiclesContract.Presenter> presenterProvider,
      Provider<VehiclesAdapter> vehiclesAdapterProvider) {
    return new VehiclesFragment_MembersInjector(presenterProvider, vehiclesAdapterProvider);
  }

  @Override
  public void injectMembers(VehiclesFragment instance) {
    // Each call asks both providers again, so whether a repeat injection gets the same instances
    // depends on the providers' scope.
    injectPresenter(instance, presenterProvider.get());
    injectVehiclesAdapter(instance, vehiclesAdapterProvider.get());
  }

  public static void injectPresenter(VehiclesFragment instance, VehiclesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVehiclesAdapter(VehiclesFragment instance,
      VehiclesAdapter vehiclesAdapter) {
    instance.vehiclesAdapter = vehiclesAdapter;
  }
}
