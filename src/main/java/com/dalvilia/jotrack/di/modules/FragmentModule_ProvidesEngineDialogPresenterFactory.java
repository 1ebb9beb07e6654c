/*
 * Assembles an EngineDialogContract.Presenter from three parts, a view, an interactor and a
 * SharedPreferencesContract, each drawn from its own Provider. get() resolves all three on every
 * call and hands them to FragmentModule.providesEngineDialogPresenter through the static helper.
 * That helper turns a null presenter into a NullPointerException. The factory keeps only the
 * module and the providers, so it holds no presenter between calls.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.EngineDialogContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesEngineDialogPresenterFactory implements Factory<EngineDialogContract.Presenter> {
  private final FragmentModule module;

  private final Provider<EngineDialogContract.View> viewProvider;

  private final Provider<EngineDialogContract.Interactor> interactorProvider;

  private final Provider<SharedPreferencesContract> sharedPreferencesContractProvider;

  public FragmentModule_ProvidesEngineDialogPresenterFactory(FragmentModule module,
      Provider<EngineDialogContract.View> viewProvider,
      Provider<EngineDialogContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sharedPreferencesContractProvider = sharedPreferencesContractProvider;
  }

  @Override
  public EngineDialogContract.Presenter get() {
    // Arguments are evaluated left to right: view, then interactor, then preferences. If one
    // provider throws, the later ones are not called and no presenter is built.
    return providesEngineDialogPresenter(module, viewProvider.get(), interactorProvider.get(), sharedPreferencesContractProvider.get());
  }

  public static FragmentModule_ProvidesEngineDialogPresenterFactory create(FragmentModule module,
      Provider<EngineDialogContract.View> viewProvider,
      Provider<EngineDialogContract.Interactor> interactorProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    // The providers are taken in the same order the module method takes its arguments. Since all
    // three declared types differ, a mix-up in the order fails to compile.
    return new FragmentModule_ProvidesEngineDialogPresenterFactory(module, viewProvider, interactorProvider, sharedPreferencesContractProvider);
  }

  public static EngineDialogContract.Presenter providesEngineDialogPresenter(FragmentModule instance,
      EngineDialogContract.View view, EngineDialogContract.Interactor interactor,
      SharedPreferencesContract sharedPreferencesContract) {
    return Preconditions.checkNotNull(instance.providesEngineDialogPresenter(view, interactor, sharedPreferencesContract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
