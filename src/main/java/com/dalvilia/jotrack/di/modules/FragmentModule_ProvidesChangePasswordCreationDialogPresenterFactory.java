/*
 * Produces a SimpleRoundedDialog.Presenter by giving a SuccessChangePasswordDialog.View to
 * FragmentModule.providesChangePasswordCreationDialogPresenter. The bound type is the general
 * rounded-dialog presenter, while the input is the success-dialog view, so this factory is where
 * the two contracts are joined. get() fetches a view on each call and stores neither the view nor
 * the presenter.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;
import com.dalvilia.jotrack.contracts.SuccessChangePasswordDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesChangePasswordCreationDialogPresenterFactory implements Factory<SimpleRoundedDialog.Presenter> {
  private final FragmentModule module;

  private final Provider<SuccessChangePasswordDialog.View> viewProvider;

  public FragmentModule_ProvidesChangePasswordCreationDialogPresenterFactory(
      FragmentModule module, Provider<SuccessChangePasswordDialog.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SimpleRoundedDialog.Presenter get() {
    // The view is requested at call time, so whether repeated calls see the same view depends only
    // on viewProvider.
    return providesChangePasswordCreationDialogPresenter(module, viewProvider.get());
  }

  public static FragmentModule_ProvidesChangePasswordCreationDialogPresenterFactory create(
      FragmentModule module, Provider<SuccessChangePasswordDialog.View> viewProvider) {
    return new FragmentModule_ProvidesChangePasswordCreationDialogPresenterFactory(module, viewProvider);
  }

  public static SimpleRoundedDialog.Presenter providesChangePasswordCreationDialogPresenter(
      FragmentModule instance, SuccessChangePasswordDialog.View view) {
    // Rejects a null presenter from the module with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.providesChangePasswordCreationDialogPresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
