/*
 * Assembles the vehicles presenter from four collaborators: the view, router, interactor and a
 * SharedPreferencesContract, each held as a Provider. Construction only stores those providers.
 * Get then resolves all four, passes them to the module's providesVehiclesPresenter and requires a
 * non-null result. The view, router and interactor types match the outputs of the vehicles view,
 * router and interactor factories, so one graph can link them through these providers.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.VehiclesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesVehiclesPresenterFactory implements Factory<VehiclesContract.Presenter> {
  private final FragmentModule module;

  private final Provider<VehiclesContract.View> viewProvider;

  private final Provider<VehiclesContract.Router> routerProvider;

  private final Provider<VehiclesContract.Interactor> interactorProvider;

  /**
   * The preferences dependency, resolved fresh on each get like the other three.
   */
  private final Provider<SharedPreferencesContract> preferencesContractProvider;

  public FragmentModule_ProvidesVehiclesPresenterFactory(FragmentModule module,
      Provider<VehiclesContract.View> viewProvider,
      Provider<VehiclesContract.Router> routerProvider,
      Provider<VehiclesContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.preferencesContractProvider = preferencesContractProvider;
  }

  @Override
  public VehiclesContract.Presenter get() {
    // Resolution order is view, router, interactor, then preferences, and an exception in any
    // provider stops the later ones so no presenter is built. Each provider is called on every
    // get, so two calls can hand the presenter different instances unless those providers cache.
    return providesVehiclesPresenter(module, viewProvider.get(), routerProvider.get(), interactorProvider.get(), preferencesContractProvider.get());
  }

  public static FragmentModule_ProvidesVehiclesPresenterFactory create(FragmentModule module,
      Provider<VehiclesContract.View> viewProvider,
      Provider<VehiclesContract.Router> routerProvider,
      Provider<VehiclesContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    return new FragmentModule_ProvidesVehiclesPresenterFactory(module, viewProvider, routerProvider, interactorProvider, preferencesContractProvider);
  }

  /**
   * Takes values that are already resolved, in the same order as the module method, so callers can
   * skip the Provider layer.
   */
  public static VehiclesContract.Presenter providesVehiclesPresenter(FragmentModule instance,
      VehiclesContract.View viewContract, VehiclesContract.Router router,
      VehiclesContract.Interactor interactor, SharedPreferencesContract preferencesContract) {
    // The null check covers the returned presenter, not the four arguments.
    return Preconditions.checkNotNull(
        instance.providesVehiclesPresenter(viewContract, router, interactor, preferencesContract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
