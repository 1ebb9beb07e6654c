/*
 * Supplies the information-card presenter to Dagger by taking a view, interactor and router from
 * three providers and passing them to ActivityModule's presenter provider method. Unlike the
 * login, launcher and forgot-password presenters, this one takes no shared-preferences contract.
 * Each get calls the three providers and then the static helper, which throws a
 * NullPointerException when the module returns null. create and the helper let callers work
 * without holding an instance.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.InformationCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesInformationCardPresenterFactory implements Factory<InformationCardContract.Presenter> {
  private final ActivityModule module;

  private final Provider<InformationCardContract.View> viewProvider;

  private final Provider<InformationCardContract.Interactor> interactorProvider;

  private final Provider<InformationCardContract.Router> routerProvider;

  public ActivityModule_ProvidesInformationCardPresenterFactory(ActivityModule module,
      Provider<InformationCardContract.View> viewProvider,
      Provider<InformationCardContract.Interactor> interactorProvider,
      Provider<InformationCardContract.Router> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public InformationCardContract.Presenter get() {
    // The providers are called in the order view, interactor, router, which matches the module
    // method's parameter order. If one fails, the later ones are not called.
    return providesInformationCardPresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static ActivityModule_ProvidesInformationCardPresenterFactory create(ActivityModule module, Provider<InformationCardContract.View> viewProvider, Provider<InformationCardContract.Interactor> interactorProvider, Provider<InformationCardContract.Router> routerProvider) {
    return new ActivityModule_ProvidesInformationCardPresenterFactory(module, viewProvider, interactorProvider, routerProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesInformationCardPresenter(InformationCardContract.View,InformationCardContract.Interactor,InformationCardContract.Router)}.
   */
  public static InformationCardContract.Presenter providesInformationCardPresenter(ActivityModule instance, InformationCardContract.View view, InformationCardContract.Interactor interactor, InformationCardContract.Router router) {
    return Preconditions.checkNotNull(
        instance.providesInformationCardPresenter(view, interactor, router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
