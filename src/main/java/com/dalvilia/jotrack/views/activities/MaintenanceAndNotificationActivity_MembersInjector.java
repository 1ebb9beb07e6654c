/*
 * Fills the activity's presenter and adapter fields from two providers. injectMembers takes one
 * instance from each provider on every call and assigns it directly to the field, so those fields
 * cannot be private. The static inject methods let each field be set on its own.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;
import com.dalvilia.jotrack.views.adapters.MaintenanceAndNotificationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceAndNotificationActivity_MembersInjector implements MembersInjector<MaintenanceAndNotificationActivity> {
  /**
   * get() is called on every injectMembers, so whether the same presenter instance is reused
   * depends on how the provider is scoped.
   */
  private final Provider<MaintenanceAndNotificationContract.Presenter> presenterProvider;

  private final Provider<MaintenanceAndNotificationAdapter> adapterProvider;

  public MaintenanceAndNotificationActivity_MembersInjector(
      Provider<MaintenanceAndNotificationContract.Presenter> presenterProvider,
      Provider<MaintenanceAndNotificationAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MaintenanceAndNotificationActivity> create(
      Provider<MaintenanceAndNotificationContract.Presenter> presenterProvider,
      Provider<MaintenanceAndNotificationAdapter> adapterProvider) {
    return new MaintenanceAndNotificationActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MaintenanceAndNotificationActivity instance) {
    // Presenter is set before adapter, and neither value is checked for null here.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(MaintenanceAndNotificationActivity instance,
      MaintenanceAndNotificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MaintenanceAndNotificationActivity instance,
      MaintenanceAndNotificationAdapter adapter) {
    instance.adapter = adapter;
  }
}
