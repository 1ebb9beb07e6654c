/*
 * Puts a presenter and a notifications adapter into a NotificationFragment from two providers.
 * injectMembers draws one value from each provider on every call, presenter first, and writes it
 * into the fragment's package-visible field through the static helpers, which can also be called
 * on their own.
 */
package com.dalvilia.jotrack.views.fragments;

import com.dalvilia.jotrack.contracts.NotificationContract;
import com.dalvilia.jotrack.views.adapters.NotificationsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationContract.Presenter> presenterProvider;

  private final Provider<NotificationsAdapter> adapterProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationContract.Presenter> presenterProvider,
      Provider<NotificationsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only wraps the two providers; nothing is drawn from them until injectMembers runs.
   */
  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationContract.Presenter> presenterProvider,
      Provider<NotificationsAdapter> adapterProvider) {
    return new NotificationFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      NotificationFragment instance, NotificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(NotificationFragment instance, NotificationsAdapter adapter) {
    instance.adapter = adapter;
  }
}
