/*
 * Assembles the track-vehicle presenter from a view, an interactor, a router and a
 * shared-preferences contract, each drawn from its own provider. They are passed to the module's
 * providesTrackVehiclePresenter. Nothing is resolved at construction or in create, and get()
 * triggers all four lookups and the module call together. The static helper does the null check,
 * so a null presenter from the module fails here with NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.TrackVehicleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTrackVehiclePresenterFactory implements Factory<TrackVehicleContract.Presenter> {
  private final ActivityModule module;

  /**
   * The providers are kept instead of their values so that each get() resolves them at that time.
   */
  private final Provider<TrackVehicleContract.View> viewProvider;

  private final Provider<TrackVehicleContract.Interactor> interactorProvider;

  private final Provider<TrackVehicleContract.Router> routerProvider;

  private final Provider<SharedPreferencesContract> preferencesContractProvider;

  public ActivityModule_ProvidesTrackVehiclePresenterFactory(ActivityModule module,
      Provider<TrackVehicleContract.View> viewProvider,
      Provider<TrackVehicleContract.Interactor> interactorProvider,
      Provider<TrackVehicleContract.Router> routerProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.preferencesContractProvider = preferencesContractProvider;
  }

  /**
   * Arguments are evaluated left to right: view, interactor, router, then preferences. This class
   * stores no presenter, so reuse across calls depends on the providers and the module.
   */
  @Override
  public TrackVehicleContract.Presenter get() {
    return providesTrackVehiclePresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get(), preferencesContractProvider.get());
  }

  public static ActivityModule_ProvidesTrackVehiclePresenterFactory create(ActivityModule module,
      Provider<TrackVehicleContract.View> viewProvider,
      Provider<TrackVehicleContract.Interactor> interactorProvider,
      Provider<TrackVehicleContract.Router> routerProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    return new ActivityModule_ProvidesTrackVehiclePresenterFactory(module, viewProvider, interactorProvider, routerProvider, preferencesContractProvider);
  }

  public static TrackVehicleContract.Presenter providesTrackVehiclePresenter(ActivityModule instance,
      TrackVehicleContract.View view, TrackVehicleContract.Interactor interactor,
      TrackVehicleContract.Router router, SharedPreferencesContract preferencesContract) {
    return Preconditions.checkNotNull(instance.providesTrackVehiclePresenter(view, interactor, router, preferencesContract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
