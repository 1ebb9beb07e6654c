/*
 * Copies a presenter from its Provider into InformationCardActivity's package-private presenter
 * field, which is why this class sits in the same package. injectMembers asks the provider for an
 * instance each time it runs, while injectPresenter can be called directly with a ready presenter.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.InformationCardContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationCardActivity_MembersInjector implements MembersInjector<InformationCardActivity> {
  private final Provider<InformationCardContract.Presenter> presenterProvider;

  public InformationCardActivity_MembersInjector(
      Provider<InformationCardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InformationCardActivity> create(
      Provider<InformationCardContract.Presenter> presenterProvider) {
    return new InformationCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InformationCardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InformationCardActivity instance,
      InformationCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
