/*
 * Builds a MapContract.Presenter from four inputs, a view, a router, an interactor and a
 * SharedPreferencesContract, each taken from its own Provider. On every get() the four providers
 * are asked in that order. Their results go to FragmentModule.providesMapPresenter through the
 * static helper, which rejects a null presenter. The router type is the one the map router factory
 * builds from a Context, so resolving it can pull in a further provider lookup.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MapContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesMapPresenterFactory implements Factory<MapContract.Presenter> {
  private final FragmentModule module;

  private final Provider<MapContract.View> viewProvider;

  private final Provider<MapContract.Router> routerProvider;

  private final Provider<MapContract.Interactor> interactorProvider;

  private final Provider<SharedPreferencesContract> preferencesContractProvider;

  public FragmentModule_ProvidesMapPresenterFactory(FragmentModule module,
      Provider<MapContract.View> viewProvider, Provider<MapContract.Router> routerProvider,
      Provider<MapContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.preferencesContractProvider = preferencesContractProvider;
  }

  @Override
  public MapContract.Presenter get() {
    // Left-to-right evaluation fixes the order as view, router, interactor, preferences. A failure
    // in one stops the rest, and no presenter is made.
    return providesMapPresenter(module, viewProvider.get(), routerProvider.get(), interactorProvider.get(), preferencesContractProvider.get());
  }

  public static FragmentModule_ProvidesMapPresenterFactory create(FragmentModule module,
      Provider<MapContract.View> viewProvider, Provider<MapContract.Router> routerProvider,
      Provider<MapContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    return new FragmentModule_ProvidesMapPresenterFactory(module, viewProvider, routerProvider, interactorProvider, preferencesContractProvider);
  }

  public static MapContract.Presenter providesMapPresenter(FragmentModule instance,
      MapContract.View view, MapContract.Router router, MapContract.Interactor interactor,
      SharedPreferencesContract preferencesContract) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMapPresenter(view, router, interactor, preferencesContract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
