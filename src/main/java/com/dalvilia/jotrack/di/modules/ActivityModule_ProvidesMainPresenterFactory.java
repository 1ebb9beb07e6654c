/*
 * Builds a MainContract.Presenter from a View, an Interactor and a SharedPreferencesContract. On
 * each get() it pulls one of each from its provider and passes all three to the ActivityModule's
 * presenter method. The constructor only stores the providers, so building the factory builds no
 * dependency. A null presenter from the module is rejected with NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MainContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesMainPresenterFactory
    implements Factory<MainContract.Presenter> {
  private final ActivityModule module;

  private final Provider<MainContract.View> viewProvider;

  private final Provider<MainContract.Interactor> interactorProvider;

  private final Provider<SharedPreferencesContract> sharedPreferencesContractProvider;

  public ActivityModule_ProvidesMainPresenterFactory(
      ActivityModule module,
      Provider<MainContract.View> viewProvider,
      Provider<MainContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {

    this.module = module;

    this.viewProvider = viewProvider;

    this.interactorProvider = interactorProvider;

    this.sharedPreferencesContractProvider = sharedPreferencesContractProvider;
  }

  @Override
  public MainContract.Presenter get() {
    // Java evaluates arguments left to right, so the view provider runs first, then the interactor
    // provider, then the shared preferences provider. Each get() fetches all three anew.
    return providesMainPresenter(
        module,
        this.viewProvider.get(),
        this.interactorProvider.get(),
        this.sharedPreferencesContractProvider.get());
  }

  public static ActivityModule_ProvidesMainPresenterFactory create(
      ActivityModule module,
      Provider<MainContract.View> viewProvider,
      Provider<MainContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    return new ActivityModule_ProvidesMainPresenterFactory(
        module, viewProvider, interactorProvider, sharedPreferencesContractProvider);
  }

  /**
   * Takes finished instances rather than providers, so a caller can reuse dependencies it already
   * holds. They are forwarded to the module in the same order.
   */
  public static MainContract.Presenter providesMainPresenter(
      ActivityModule instance,
      MainContract.View view,
      MainContract.Interactor interactor,
      SharedPreferencesContract sharedPreferencesContract) {
    return Preconditions.checkNotNull(
        instance.providesMainPresenter(view, interactor, sharedPreferencesContract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
