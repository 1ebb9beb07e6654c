/*
 * Gives NotificationDetailsDialogFragment its presenter. injectMembers takes one instance from the
 * Provider and passes it to injectPresenter. That method writes the fragment's package-private
 * presenter field, so this class must share the fragment's package.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import com.dalvilia.jotrack.contracts.NotificationDetailsDialogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDetailsDialogFragment_MembersInjector implements MembersInjector<NotificationDetailsDialogFragment> {
  private final Provider<NotificationDetailsDialogContract.Presenter> presenterProvider;

  public NotificationDetailsDialogFragment_MembersInjector(
      Provider<NotificationDetailsDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationDetailsDialogFragment> create(
      Provider<NotificationDetailsDialogContract.Presenter> presenterProvider) {
    return new NotificationDetailsDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationDetailsDialogFragment instance) {
    // get is called once per injected fragment. Whether it returns a shared or a new presenter
    // depends on how the Provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationDetailsDialogFragment instance,
      NotificationDetailsDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
