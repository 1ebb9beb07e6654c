/*
 * Supplies the forgot-password presenter to Dagger by taking a view, interactor, router and
 * shared-preferences contract from their providers and passing them to ActivityModule's presenter
 * provider method. Every get call invokes all four providers, so any caching or scoping lives in
 * those providers and not here. The static helper then checks the module's result and throws a
 * NullPointerException if it is null. create and the static helper let callers build the factory,
 * or obtain a presenter, without using the constructor.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.ForgetPasswordContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesForgetPasswordPresenterFactory implements Factory<ForgetPasswordContract.Presenter> {
  private final ActivityModule module;

  private final Provider<ForgetPasswordContract.View> viewProvider;

  private final Provider<ForgetPasswordContract.Interactor> interactorProvider;

  private final Provider<ForgetPasswordContract.Router> routerProvider;

  private final Provider<SharedPreferencesContract> sharedPreferencesContractProvider;

  public ActivityModule_ProvidesForgetPasswordPresenterFactory(ActivityModule module,
      Provider<ForgetPasswordContract.View> viewProvider,
      Provider<ForgetPasswordContract.Interactor> interactorProvider,
      Provider<ForgetPasswordContract.Router> routerProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.sharedPreferencesContractProvider = sharedPreferencesContractProvider;
  }

  @Override
  public ForgetPasswordContract.Presenter get() {
    // Java evaluates arguments left to right, so the view provider runs first, then the
    // interactor, router and preferences providers. If one of them throws, the later ones are
    // never called.
    return providesForgetPasswordPresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get(), sharedPreferencesContractProvider.get());
  }

  /**
   * Same as the constructor: the providers are stored but not called, so nothing is resolved until
   * get.
   */
  public static ActivityModule_ProvidesForgetPasswordPresenterFactory create(ActivityModule module, Provider<ForgetPasswordContract.View> viewProvider, Provider<ForgetPasswordContract.Interactor> interactorProvider, Provider<ForgetPasswordContract.Router> routerProvider, Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    return new ActivityModule_ProvidesForgetPasswordPresenterFactory(module, viewProvider, interactorProvider, routerProvider, sharedPreferencesContractProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesForgetPasswordPresenter(ForgetPasswordContract.View,ForgetPasswordContract.Interactor,ForgetPasswordContract.Router,SharedPreferencesContract)}.
   */
  public static ForgetPasswordContract.Presenter providesForgetPasswordPresenter(ActivityModule instance, ForgetPasswordContract.View view, ForgetPasswordContract.Interactor interactor, ForgetPasswordContract.Router router, SharedPreferencesContract mPreferencesContract) {
    // The module method must not return null. If it does, checkNotNull throws a
    // NullPointerException with the message below instead of handing null to whoever asked for the
    // presenter.
    return Preconditions.checkNotNull(
        instance.providesForgetPasswordPresenter(view, interactor, router, mPreferencesContract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
