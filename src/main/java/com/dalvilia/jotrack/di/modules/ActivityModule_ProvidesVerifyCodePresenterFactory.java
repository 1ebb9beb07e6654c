/*
 * Builds a VerifyCodeContract.Presenter by calling ActivityModule.providesVerifyCodePresenter with
 * a view, an interactor, a router and a SharedPreferencesContract, each obtained from its own
 * Provider. The get method resolves the four providers when it runs and passes the results, with
 * the module, to the static helper. The helper makes the module call and throws if the module
 * returns null. This factory holds no presenter itself, so every get call reaches the module
 * again.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.VerifyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesVerifyCodePresenterFactory
    implements Factory<VerifyCodeContract.Presenter> {
  private final ActivityModule module;

  private final Provider<VerifyCodeContract.View> viewProvider;

  private final Provider<VerifyCodeContract.Interactor> interactorProvider;

  private final Provider<VerifyCodeContract.Router> routerProvider;

  private final Provider<SharedPreferencesContract> sharedPreferencesContractProvider;

  public ActivityModule_ProvidesVerifyCodePresenterFactory(
      ActivityModule module,
      Provider<VerifyCodeContract.View> viewProvider,
      Provider<VerifyCodeContract.Interactor> interactorProvider,
      Provider<VerifyCodeContract.Router> routerProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.sharedPreferencesContractProvider = sharedPreferencesContractProvider;
  }

  @Override
  public VerifyCodeContract.Presenter get() {
    // The providers are resolved in parameter order (view, interactor, router, preferences) on
    // every call; any sharing of instances between calls comes from the providers.
    return providesVerifyCodePresenter(
        module,
        viewProvider.get(),
        interactorProvider.get(),
        routerProvider.get(),
        sharedPreferencesContractProvider.get());
  }

  /**
   * Does the same as the constructor; it keeps the providers unresolved, so creating this factory
   * triggers no dependency construction.
   */
  public static ActivityModule_ProvidesVerifyCodePresenterFactory create(
      ActivityModule module,
      Provider<VerifyCodeContract.View> viewProvider,
      Provider<VerifyCodeContract.Interactor> interactorProvider,
      Provider<VerifyCodeContract.Router> routerProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    return new ActivityModule_ProvidesVerifyCodePresenterFactory(
        module, viewProvider, interactorProvider, routerProvider, sharedPreferencesContractProvider);
  }

  public static VerifyCodeContract.Presenter providesVerifyCodePresenter(
      ActivityModule instance,
      VerifyCodeContract.View view,
      VerifyCodeContract.Interactor interactor,
      VerifyCodeContract.Router router,
      SharedPreferencesContract sharedPreferencesContract) {
    // A null presenter from the module makes checkNotNull throw a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        instance.providesVerifyCodePresenter(
            view, interactor, router, sharedPreferencesContract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
