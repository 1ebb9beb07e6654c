/*
 * Fills the activity's presenter field from a provider. injectMembers takes one instance on each
 * call and assigns it directly, so the field cannot be private. The static injectPresenter sets
 * the field without a provider.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.RegisterDeviceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterDeviceActivity_MembersInjector implements MembersInjector<RegisterDeviceActivity> {
  private final Provider<RegisterDeviceContract.Presenter> presenterProvider;

  public RegisterDeviceActivity_MembersInjector(
      Provider<RegisterDeviceContract.Presenter> presenterProvider) {
    // The provider is kept, so each later injection asks it again for a presenter.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterDeviceActivity> create(
      Provider<RegisterDeviceContract.Presenter> presenterProvider) {
    return new RegisterDeviceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterDeviceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterDeviceActivity instance,
      RegisterDeviceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
