/*
 * Dagger members injector for VehicleMapActivity: it holds a presenter provider and, on
 * injectMembers, takes one instance from it and writes it into the activity's package-visible
 * presenter field. The static injectPresenter lets a component set the field directly.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.VehicleMapContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleMapActivity_MembersInjector implements MembersInjector<VehicleMapActivity> {
  private final Provider<VehicleMapContract.Presenter> presenterProvider;

  public VehicleMapActivity_MembersInjector(Provider<VehicleMapContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleMapActivity> create(
      Provider<VehicleMapContract.Presenter> presenterProvider) {
    return new VehicleMapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleMapActivity instance) {
    // Each call asks the provider again, so its binding decides whether instances share a
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VehicleMapActivity instance,
      VehicleMapContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
