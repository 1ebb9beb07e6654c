/*
 * Sets VehicleGroupListActivity's presenter and adapter fields from two Providers. injectMembers
 * calls get() once on each provider, presenter first, and passes each result to its own static
 * setter. A caller that already holds instances can call those setters directly. Nothing here
 * checks for null, so whatever a provider returns is stored as is.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.VehicleListContract;
import com.dalvilia.jotrack.views.adapters.VehicleGroupListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleGroupListActivity_MembersInjector implements MembersInjector<VehicleGroupListActivity> {
  private final Provider<VehicleListContract.Presenter> presenterProvider;

  private final Provider<VehicleGroupListAdapter> adapterProvider;

  public VehicleGroupListActivity_MembersInjector(
      Provider<VehicleListContract.Presenter> presenterProvider,
      Provider<VehicleGroupListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The factory only stores the providers and calls neither, so nothing is built until
   * injectMembers runs.
   */
  public static MembersInjector<VehicleGroupListActivity> create(
      Provider<VehicleListContract.Presenter> presenterProvider,
      Provider<VehicleGroupListAdapter> adapterProvider) {
    return new VehicleGroupListActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VehicleGroupListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(VehicleGroupListActivity instance,
      VehicleListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(VehicleGroupListActivity instance,
      VehicleGroupListAdapter adapter) {
    instance.adapter = adapter;
  }
}
