/*
 * Builds a VehicleListContract.Presenter for Dagger by calling
 * ActivityModule.providesVehicleListPresenter with a view, an interactor, a router and a
 * SharedPreferencesContract, each taken from its own Provider. The get method pulls all four
 * dependencies when it is called and passes them, with the stored module, to the static helper.
 * The helper makes the module call and rejects a null result. This factory keeps no instance of
 * its own, so each get call returns whatever the module method returns for that call.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.VehicleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesVehicleListPresenterFactory
    implements Factory<VehicleListContract.Presenter> {
  private final ActivityModule module;

  private final Provider<VehicleListContract.View> viewProvider;

  private final Provider<VehicleListContract.Interactor> interactorProvider;

  private final Provider<VehicleListContract.Router> routerProvider;

  private final Provider<SharedPreferencesContract> preferencesContractProvider;

  public ActivityModule_ProvidesVehicleListPresenterFactory(
      ActivityModule module,
      Provider<VehicleListContract.View> viewProvider,
      Provider<VehicleListContract.Interactor> interactorProvider,
      Provider<VehicleListContract.Router> routerProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.preferencesContractProvider = preferencesContractProvider;
  }

  @Override
  public VehicleListContract.Presenter get() {
    // The providers are read in argument order (view, interactor, router, preferences) on every
    // call, so any reuse of instances depends on those providers and not on this factory.
    return providesVehicleListPresenter(
        module,
        viewProvider.get(),
        interactorProvider.get(),
        routerProvider.get(),
        preferencesContractProvider.get());
  }

  /**
   * Does the same as the constructor; it only stores the providers and calls get on none of them,
   * so nothing is built until get runs.
   */
  public static ActivityModule_ProvidesVehicleListPresenterFactory create(
      ActivityModule module,
      Provider<VehicleListContract.View> viewProvider,
      Provider<VehicleListContract.Interactor> interactorProvider,
      Provider<VehicleListContract.Router> routerProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    return new ActivityModule_ProvidesVehicleListPresenterFactory(
        module, viewProvider, interactorProvider, routerProvider, preferencesContractProvider);
  }

  public static VehicleListContract.Presenter providesVehicleListPresenter(
      ActivityModule instance,
      VehicleListContract.View view,
      VehicleListContract.Interactor interactor,
      VehicleListContract.Router router,
      SharedPreferencesContract contract) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get never hands back null.
    return Preconditions.checkNotNull(
        instance.providesVehicleListPresenter(view, interactor, router, contract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
