/*
 * Supplies the login presenter to Dagger by taking a view, interactor, router and
 * shared-preferences contract from their providers and passing them to ActivityModule's presenter
 * provider method. Each get calls all four providers in that order and then the static helper,
 * which throws a NullPointerException if the module returns null. create and the static helper let
 * a caller build the factory, or a presenter, without using the constructor.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.LoginContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLoginPresenterFactory implements Factory<LoginContract.Presenter> {
  private final ActivityModule module;

  private final Provider<LoginContract.View> viewProvider;

  private final Provider<LoginContract.Interactor> interactorProvider;

  private final Provider<LoginContract.Router> routerProvider;

  private final Provider<SharedPreferencesContract> sharedPreferencesContractProvider;

  /**
   * The providers are stored but not called, so building this factory resolves nothing until get.
   */
  public ActivityModule_ProvidesLoginPresenterFactory(ActivityModule module,
      Provider<LoginContract.View> viewProvider,
      Provider<LoginContract.Interactor> interactorProvider,
      Provider<LoginContract.Router> routerProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.sharedPreferencesContractProvider = sharedPreferencesContractProvider;
  }

  @Override
  public LoginContract.Presenter get() {
    // Each get returns whatever the providers and the module produce at that moment. Any caching
    // or scoping happens outside this factory.
    return providesLoginPresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get(), sharedPreferencesContractProvider.get());
  }

  public static ActivityModule_ProvidesLoginPresenterFactory create(ActivityModule module, Provider<LoginContract.View> viewProvider, Provider<LoginContract.Interactor> interactorProvider, Provider<LoginContract.Router> routerProvider, Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    return new ActivityModule_ProvidesLoginPresenterFactory(module, viewProvider, interactorProvider, routerProvider, sharedPreferencesContractProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesLoginPresenter(LoginContract.View,LoginContract.Interactor,LoginContract.Router,SharedPreferencesContract)}.
   */
  public static LoginContract.Presenter providesLoginPresenter(ActivityModule instance, LoginContract.View view, LoginContract.Interactor interactor, LoginContract.Router router, SharedPreferencesContract mPreferencesContract) {
    // A null presenter fails here with the message below instead of being returned to the place
    // that asked for it.
    return Preconditions.checkNotNull(
        instance.providesLoginPresenter(view, interactor, router, mPreferencesContract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
