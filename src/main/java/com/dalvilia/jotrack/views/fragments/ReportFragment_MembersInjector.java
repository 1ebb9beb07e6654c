/*
 * Fills the presenter field of a ReportFragment from a provider. create wraps the provider, and
 * injectMembers takes a presenter from it on each call and passes it to injectPresenter, which
 * writes the field directly.
 */
package com.dalvilia.jotrack.views.fragments;

import com.dalvilia.jotrack.contracts.ReportContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<ReportContract.Presenter> presenterProvider;

  public ReportFragment_MembersInjector(Provider<ReportContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<ReportContract.Presenter> presenterProvider) {
    return new ReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // get() is called once per injection, so the presenter received depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ReportFragment instance, ReportContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
