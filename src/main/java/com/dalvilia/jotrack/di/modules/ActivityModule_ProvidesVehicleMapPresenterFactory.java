/*
 * Builds a VehicleMapContract.Presenter by calling ActivityModule.providesVehicleMapPresenter with
 * a view, an interactor, a router and a SharedPreferencesContract, each drawn from a separate
 * Provider. The get method resolves all four providers when it is called and hands them, with the
 * module, to the static helper. The helper makes the module call and throws if the result is null.
 * No presenter is cached in this class, so each get call goes back to the module.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.VehicleMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesVehicleMapPresenterFactory
    implements Factory<VehicleMapContract.Presenter> {
  private final ActivityModule module;

  private final Provider<VehicleMapContract.View> viewProvider;

  private final Provider<VehicleMapContract.Interactor> interactorProvider;

  private final Provider<VehicleMapContract.Router> routerProvider;

  private final Provider<SharedPreferencesContract> preferencesContractProvider;

  public ActivityModule_ProvidesVehicleMapPresenterFactory(
      ActivityModule module,
      Provider<VehicleMapContract.View> viewProvider,
      Provider<VehicleMapContract.Interactor> interactorProvider,
      Provider<VehicleMapContract.Router> routerProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.preferencesContractProvider = preferencesContractProvider;
  }

  @Override
  public VehicleMapContract.Presenter get() {
    // The dependencies are resolved in parameter order on every call; whether the same instances
    // come back each time depends only on the providers passed in.
    return providesVehicleMapPresenter(
        module,
        viewProvider.get(),
        interactorProvider.get(),
        routerProvider.get(),
        preferencesContractProvider.get());
  }

  /**
   * Stores the providers without resolving them, just as the constructor does, so building this
   * factory creates no dependencies.
   */
  public static ActivityModule_ProvidesVehicleMapPresenterFactory create(
      ActivityModule module,
      Provider<VehicleMapContract.View> viewProvider,
      Provider<VehicleMapContract.Interactor> interactorProvider,
      Provider<VehicleMapContract.Router> routerProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    return new ActivityModule_ProvidesVehicleMapPresenterFactory(
        module, viewProvider, interactorProvider, routerProvider, preferencesContractProvider);
  }

  public static VehicleMapContract.Presenter providesVehicleMapPresenter(
      ActivityModule instance,
      VehicleMapContract.View view,
      VehicleMapContract.Interactor interactor,
      VehicleMapContract.Router router,
      SharedPreferencesContract contract) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get never returns null.
    return Preconditions.checkNotNull(
        instance.providesVehicleMapPresenter(view, interactor, router, contract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
