/*
 * Builds a MaintenanceAndNotificationContract.Presenter from a View, an Interactor and a
 * SharedPreferencesContract. The constructor only stores the module and the three providers. Each
 * get() then draws one instance from every provider and passes them to the module's presenter
 * method. Nothing is cached here, so the module is asked again on each get(), and a null result
 * throws NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesMaintenanceAndNotificationPresenterFactory
    implements Factory<MaintenanceAndNotificationContract.Presenter> {
  private final ActivityModule module;

  /**
   * This provider is asked on every get(), so any sharing of the View comes from the provider, not
   * from this factory.
   */
  private final Provider<MaintenanceAndNotificationContract.View> viewProvider;

  private final Provider<MaintenanceAndNotificationContract.Interactor> interactorProvider;

  private final Provider<SharedPreferencesContract> sharedPreferencesContractProvider;

  public ActivityModule_ProvidesMaintenanceAndNotificationPresenterFactory(
      ActivityModule module,
      Provider<MaintenanceAndNotificationContract.View> viewProvider,
      Provider<MaintenanceAndNotificationContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {

    this.module = module;

    this.viewProvider = viewProvider;

    this.interactorProvider = interactorProvider;

    this.sharedPreferencesContractProvider = sharedPreferencesContractProvider;
  }

  @Override
  public MaintenanceAndNotificationContract.Presenter get() {
    // Left-to-right evaluation means the view is obtained before the interactor, and the
    // interactor before the shared preferences contract.
    return providesMaintenanceAndNotificationPresenter(
        module,
        this.viewProvider.get(),
        this.interactorProvider.get(),
        this.sharedPreferencesContractProvider.get());
  }

  public static ActivityModule_ProvidesMaintenanceAndNotificationPresenterFactory create(
      ActivityModule module,
      Provider<MaintenanceAndNotificationContract.View> viewProvider,
      Provider<MaintenanceAndNotificationContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    return new ActivityModule_ProvidesMaintenanceAndNotificationPresenterFactory(
        module, viewProvider, interactorProvider, sharedPreferencesContractProvider);
  }

  /**
   * Accepts finished instances and forwards them to the module in the same order.
   */
  public static MaintenanceAndNotificationContract.Presenter
      providesMaintenanceAndNotificationPresenter(
          ActivityModule instance,
          MaintenanceAndNotificationContract.View view,
          MaintenanceAndNotificationContract.Interactor interactor,
          SharedPreferencesContract sharedPreferencesContract) {
    return Preconditions.checkNotNull(
        instance.providesMaintenanceAndNotificationPresenter(
            view, interactor, sharedPreferencesContract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
