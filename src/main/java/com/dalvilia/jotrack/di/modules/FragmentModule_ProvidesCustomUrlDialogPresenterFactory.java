/*
 * Builds a CustomUrlDialogContract.Presenter from a view and a SharedPreferencesContract by
 * calling FragmentModule.providesCustomUrlDialogPresenter. get() resolves both providers on each
 * call, view first and preferences second. It then passes them to the static helper, which refuses
 * a null result. The static helper can also be called directly with objects already in hand,
 * skipping the providers.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.CustomUrlDialogContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesCustomUrlDialogPresenterFactory implements Factory<CustomUrlDialogContract.Presenter> {
  private final FragmentModule module;

  private final Provider<CustomUrlDialogContract.View> viewProvider;

  private final Provider<SharedPreferencesContract> sharedPreferencesContractProvider;

  public FragmentModule_ProvidesCustomUrlDialogPresenterFactory(FragmentModule module,
      Provider<CustomUrlDialogContract.View> viewProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.sharedPreferencesContractProvider = sharedPreferencesContractProvider;
  }

  @Override
  public CustomUrlDialogContract.Presenter get() {
    // Java evaluates these arguments left to right, so viewProvider.get() runs before
    // sharedPreferencesContractProvider.get(). An exception from the first stops the second from
    // being asked.
    return providesCustomUrlDialogPresenter(module, viewProvider.get(), sharedPreferencesContractProvider.get());
  }

  public static FragmentModule_ProvidesCustomUrlDialogPresenterFactory create(FragmentModule module,
      Provider<CustomUrlDialogContract.View> viewProvider,
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    return new FragmentModule_ProvidesCustomUrlDialogPresenterFactory(module, viewProvider, sharedPreferencesContractProvider);
  }

  public static CustomUrlDialogContract.Presenter providesCustomUrlDialogPresenter(
      FragmentModule instance, CustomUrlDialogContract.View view,
      SharedPreferencesContract sharedPreferencesContract) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.providesCustomUrlDialogPresenter(view, sharedPreferencesContract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
