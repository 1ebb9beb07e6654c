/*
 * Fills TripReportActivity's presenter field from a Provider: injectMembers calls get() once per
 * call and passes the result to the static injectPresenter, which a caller can also use directly
 * to assign a presenter it already holds.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.TripReportContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripReportActivity_MembersInjector implements MembersInjector<TripReportActivity> {
  private final Provider<TripReportContract.Presenter> presenterProvider;

  public TripReportActivity_MembersInjector(
      Provider<TripReportContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripReportActivity> create(
      Provider<TripReportContract.Presenter> presenterProvider) {
    return new TripReportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripReportActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TripReportActivity instance,
      TripReportContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
