/*
 * Builds the settings presenter on demand by handing a view, an interactor, a router and a
 * shared-preferences contract to the module's providesSettingsPresenter method. The constructor
 * and create only store the module and the four providers, and nothing is resolved until get()
 * runs. get() then pulls one value from each provider and passes them through the static helper.
 * The helper rejects a null result, so a module method that returns null fails here rather than
 * later.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SettingsContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSettingsPresenterFactory implements Factory<SettingsContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SettingsContract.View> viewProvider;

  private final Provider<SettingsContract.Interactor> interactorProvider;

  private final Provider<SettingsContract.Router> routerProvider;

  private final Provider<SharedPreferencesContract> preferencesContractProvider;

  public ActivityModule_ProvidesSettingsPresenterFactory(ActivityModule module,
      Provider<SettingsContract.View> viewProvider,
      Provider<SettingsContract.Interactor> interactorProvider,
      Provider<SettingsContract.Router> routerProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.preferencesContractProvider = preferencesContractProvider;
  }

  /**
   * The providers are evaluated left to right, view first and preferences last. No presenter is
   * cached here, so whether repeated calls share objects depends on the providers and the module.
   */
  @Override
  public SettingsContract.Presenter get() {
    return providesSettingsPresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get(), preferencesContractProvider.get());
  }

  public static ActivityModule_ProvidesSettingsPresenterFactory create(ActivityModule module,
      Provider<SettingsContract.View> viewProvider,
      Provider<SettingsContract.Interactor> interactorProvider,
      Provider<SettingsContract.Router> routerProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    return new ActivityModule_ProvidesSettingsPresenterFactory(module, viewProvider, interactorProvider, routerProvider, preferencesContractProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers. A null from the
   * module throws NullPointerException carrying the message below.
   */
  public static SettingsContract.Presenter providesSettingsPresenter(ActivityModule instance,
      SettingsContract.View view, SettingsContract.Interactor interactor,
      SettingsContract.Router router, SharedPreferencesContract preferencesContract) {
    return Preconditions.checkNotNull(instance.providesSettingsPresenter(view, interactor, router, preferencesContract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
