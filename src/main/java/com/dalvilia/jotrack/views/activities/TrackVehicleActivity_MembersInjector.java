/*
 * Supplies TrackVehicleActivity's presenter and trip adapter from two Dagger Providers.
 * injectMembers pulls one value from each and assigns them in order, presenter first and adapter
 * second. The static inject methods let a component set the fields from instances it already
 * holds. The activity must not use either field before injection runs, since both stay null until
 * then.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.TrackVehicleContract;
import com.dalvilia.jotrack.views.adapters.TrackVehicleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackVehicleActivity_MembersInjector implements MembersInjector<TrackVehicleActivity> {
  private final Provider<TrackVehicleContract.Presenter> presenterProvider;

  private final Provider<TrackVehicleAdapter> adapterProvider;

  public TrackVehicleActivity_MembersInjector(
      Provider<TrackVehicleContract.Presenter> presenterProvider,
      Provider<TrackVehicleAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TrackVehicleActivity> create(
      Provider<TrackVehicleContract.Presenter> presenterProvider,
      Provider<TrackVehicleAdapter> adapterProvider) {
    return new TrackVehicleActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Each call fetches values from both providers again; whether these are new objects depends on
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(TrackVehicleActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      TrackVehicleActivity instance, TrackVehicleContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(TrackVehicleActivity instance, TrackVehicleAdapter adapter) {
    instance.adapter = adapter;
  }
}
