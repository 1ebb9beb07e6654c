/*
 * Fills SupportActivity's presenter field from a Dagger Provider. injectMembers fetches a
 * presenter on each call, and the static injectPresenter lets a component assign an instance it
 * already holds.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.SupportContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<SupportContract.Presenter> presenterProvider;

  public SupportActivity_MembersInjector(Provider<SupportContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<SupportContract.Presenter> presenterProvider) {
    return new SupportActivity_MembersInjector(presenterProvider);
  }

  /**
   * Each call asks the provider again, so whether the same presenter is shared depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(SupportActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SupportActivity instance, SupportContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
