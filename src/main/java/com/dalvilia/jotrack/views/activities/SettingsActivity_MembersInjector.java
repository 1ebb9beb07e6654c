/*
 * Fills the activity's presenter field from a provider. injectMembers fetches one presenter on
 * each call and assigns it directly, which requires a non-private field. The static
 * injectPresenter sets the field without a provider.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.SettingsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsContract.Presenter> presenterProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsContract.Presenter> presenterProvider) {
    // The provider is kept and asked again on every injection.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsContract.Presenter> presenterProvider) {
    return new SettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsActivity instance,
      SettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
