/*
 * Assembles the report screen presenter for Dagger from four inputs, a view, a router, an
 * interactor and a SharedPreferencesContract, each read from its own provider. A get() call
 * queries all four providers, passes the values to the module's presenter method and null-checks
 * the result. The static helper lets callers that already hold the four values skip the providers.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.ReportContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesReportPresenterFactory implements Factory<ReportContract.Presenter> {
  private final FragmentModule module;

  private final Provider<ReportContract.View> viewProvider;

  private final Provider<ReportContract.Router> routerProvider;

  private final Provider<ReportContract.Interactor> interactorProvider;

  /**
   * Gives the presenter access to the preferences abstraction. It is requested on every get() like
   * the other providers, so its binding decides whether the same instance is shared.
   */
  private final Provider<SharedPreferencesContract> preferencesContractProvider;

  public FragmentModule_ProvidesReportPresenterFactory(FragmentModule module,
      Provider<ReportContract.View> viewProvider,
      Provider<ReportContract.Router> routerProvider,
      Provider<ReportContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.preferencesContractProvider = preferencesContractProvider;
  }

  @Override
  public ReportContract.Presenter get() {
    // Arguments are evaluated left to right, so the providers are called in the order view,
    // router, interactor, preferences. An exception in any one of them prevents the presenter from
    // being built.
    return providesReportPresenter(module, viewProvider.get(), routerProvider.get(), interactorProvider.get(), preferencesContractProvider.get());
  }

  public static FragmentModule_ProvidesReportPresenterFactory create(FragmentModule module,
      Provider<ReportContract.View> viewProvider,
      Provider<ReportContract.Router> routerProvider,
      Provider<ReportContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> preferencesContractProvider) {
    return new FragmentModule_ProvidesReportPresenterFactory(module, viewProvider, routerProvider, interactorProvider, preferencesContractProvider);
  }

  public static ReportContract.Presenter providesReportPresenter(FragmentModule instance,
      ReportContract.View view, ReportContract.Router router, ReportContract.Interactor interactor,
      SharedPreferencesContract preferencesContract) {
    // A null presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesReportPresenter(view, router, interactor, preferencesContract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
