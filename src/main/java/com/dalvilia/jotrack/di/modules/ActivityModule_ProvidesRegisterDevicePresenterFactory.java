/*
 * Builds a RegisterDeviceContract.Presenter from four dependencies: a View, an Interactor, a
 * Router and a SharedPreferencesContract. The constructor just stores the module and one provider
 * per dependency. Each get() pulls a value from every provider and passes all four to the module's
 * presenter method. Nothing is cached, and a null presenter from the module throws
 * NullPointerException instead of being returned.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.RegisterDeviceContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesRegisterDevicePresenterFactory
    implements Factory<RegisterDeviceContract.Presenter> {
  private final ActivityModule module;

  private final Provider<RegisterDeviceContract.View> viewProvider;

  private final Provider<RegisterDeviceContract.Interactor> interactorProvider;

  /**
   * Unlike the Main and MaintenanceAndNotification presenter factories, this one takes a Router as
   * well. It is passed third, between the interactor and the shared preferences contract.
   */
  private final Provider<RegisterDeviceContract.Router> routerProvider;

  private final Provider<SharedPreferencesContract> sharedPreferencesContractProvider;

  public ActivityModule_ProvidesRegisterDevicePresenterFactory(
      ActivityModule module,
      Provider<RegisterDeviceContract.View> viewProvider,
      Provider<RegisterDeviceContract.Interactor> interactorProvider,
      Provider<RegisterDeviceContract.Router> routerProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {

    this.module = module;

    this.viewProvider = viewProvider;

    this.interactorProvider = interactorProvider;

    this.routerProvider = routerProvider;

    this.sharedPreferencesContractProvider = sharedPreferencesContractProvider;
  }

  @Override
  public RegisterDeviceContract.Presenter get() {
    // Providers are called left to right: view, interactor, router, then shared preferences,
    // matching the module method's parameter order.
    return providesRegisterDevicePresenter(
        module,
        this.viewProvider.get(),
        this.interactorProvider.get(),
        this.routerProvider.get(),
        this.sharedPreferencesContractProvider.get());
  }

  public static ActivityModule_ProvidesRegisterDevicePresenterFactory create(
      ActivityModule module,
      Provider<RegisterDeviceContract.View> viewProvider,
      Provider<RegisterDeviceContract.Interactor> interactorProvider,
      Provider<RegisterDeviceContract.Router> routerProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    return new ActivityModule_ProvidesRegisterDevicePresenterFactory(
        module, viewProvider, interactorProvider, routerProvider, sharedPreferencesContractProvider);
  }

  /**
   * Takes finished instances and forwards them unchanged, in the same order, to the module.
   */
  public static RegisterDeviceContract.Presenter providesRegisterDevicePresenter(
      ActivityModule instance,
      RegisterDeviceContract.View view,
      RegisterDeviceContract.Interactor interactor,
      RegisterDeviceContract.Router router,
      SharedPreferencesContract sharedPreferencesContract) {
    return Preconditions.checkNotNull(
        instance.providesRegisterDevicePresenter(
            view, interactor, router, sharedPreferencesContract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
