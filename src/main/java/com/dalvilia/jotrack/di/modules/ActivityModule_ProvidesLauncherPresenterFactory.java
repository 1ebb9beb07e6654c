/*
 * Supplies the launcher presenter to Dagger by taking a view, router, interactor and
 * shared-preferences contract from their providers and passing them to ActivityModule's presenter
 * provider method. The order here is view, router, interactor. In the login and forgot-password
 * presenter factories, the interactor comes before the router. Each get calls all four providers
 * and then the static helper, which throws a NullPointerException if the module returns null.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.LauncherContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLauncherPresenterFactory implements Factory<LauncherContract.Presenter> {
  private final ActivityModule module;

  private final Provider<LauncherContract.View> viewProvider;

  private final Provider<LauncherContract.Router> routerProvider;

  private final Provider<LauncherContract.Interactor> interactorProvider;

  private final Provider<SharedPreferencesContract> preferencesContractProvider;

  /**
   * The parameters keep the module method's order: view, router, interactor, preferences. Because
   * each has a distinct generic type, passing arguments in the wrong order is a compile error
   * rather than a silent mix-up.
   */
  public ActivityModule_ProvidesLauncherPresenterFactory(ActivityModule module,
      Provider<LauncherContract.View> viewProvider,
      Provider<LauncherContract.Router> routerProvider,
      Provider<LauncherContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.preferencesContractProvider = preferencesContractProvider;
  }

  @Override
  public LauncherContract.Presenter get() {
    // The providers are called in parameter order, so the router is resolved before the
    // interactor.
    return providesLauncherPresenter(module, viewProvider.get(), routerProvider.get(), interactorProvider.get(), preferencesContractProvider.get());
  }

  public static ActivityModule_ProvidesLauncherPresenterFactory create(ActivityModule module, Provider<LauncherContract.View> viewProvider, Provider<LauncherContract.Router> routerProvider, Provider<LauncherContract.Interactor> interactorProvider, Provider<SharedPreferencesContract> preferencesContractProvider) {
    return new ActivityModule_ProvidesLauncherPresenterFactory(module, viewProvider, routerProvider, interactorProvider, preferencesContractProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesLauncherPresenter(LauncherContract.View,LauncherContract.Router,LauncherContract.Interactor,SharedPreferencesContract)}.
   */
  public static LauncherContract.Presenter providesLauncherPresenter(ActivityModule instance, LauncherContract.View view, LauncherContract.Router router, LauncherContract.Interactor interactor, SharedPreferencesContract mPreferencesContract) {
    return Preconditions.checkNotNull(
        instance.providesLauncherPresenter(view, router, interactor, mPreferencesContract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
