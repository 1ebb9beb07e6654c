/*
 * Sets the presenter field of a SessionExpiredDialogFragment from a Provider. injectMembers
 * fetches a value from the provider on each call and hands it to the static injectPresenter, which
 * makes the plain field assignment.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import com.dalvilia.jotrack.contracts.SessionExpiredDialogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionExpiredDialogFragment_MembersInjector implements MembersInjector<SessionExpiredDialogFragment> {
  private final Provider<SessionExpiredDialogContract.Presenter> presenterProvider;

  public SessionExpiredDialogFragment_MembersInjector(
      Provider<SessionExpiredDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SessionExpiredDialogFragment> create(
      Provider<SessionExpiredDialogContract.Presenter> presenterProvider) {
    return new SessionExpiredDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SessionExpiredDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the assignment can also be made directly with an already obtained presenter, without
   * going through the provider.
   */
  public static void injectPresenter(SessionExpiredDialogFragment instance,
      SessionExpiredDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
