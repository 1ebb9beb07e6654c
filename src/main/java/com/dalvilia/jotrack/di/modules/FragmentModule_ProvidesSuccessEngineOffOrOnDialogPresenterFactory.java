/*
 * Supplies a SimpleRoundedDialog.Presenter by passing the success engine dialog view, taken from a
 * separate Provider, to the module's presenter method. It asks for a
 * SuccessEngineOffOrOnDialog.View but types its result as the more general
 * SimpleRoundedDialog.Presenter.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;
import com.dalvilia.jotrack.contracts.SuccessEngineOffOrOnDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesSuccessEngineOffOrOnDialogPresenterFactory implements Factory<SimpleRoundedDialog.Presenter> {
  private final FragmentModule module;

  /**
   * The view is resolved lazily, only when get runs, and again on each call.
   */
  private final Provider<SuccessEngineOffOrOnDialog.View> viewProvider;

  public FragmentModule_ProvidesSuccessEngineOffOrOnDialogPresenterFactory(FragmentModule module,
      Provider<SuccessEngineOffOrOnDialog.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SimpleRoundedDialog.Presenter get() {
    // The view is obtained before the module method runs, so if the view provider throws, no
    // presenter is built.
    return providesSuccessEngineOffOrOnDialogPresenter(module, viewProvider.get());
  }

  public static FragmentModule_ProvidesSuccessEngineOffOrOnDialogPresenterFactory create(
      FragmentModule module, Provider<SuccessEngineOffOrOnDialog.View> viewProvider) {
    return new FragmentModule_ProvidesSuccessEngineOffOrOnDialogPresenterFactory(module, viewProvider);
  }

  public static SimpleRoundedDialog.Presenter providesSuccessEngineOffOrOnDialogPresenter(
      FragmentModule instance, SuccessEngineOffOrOnDialog.View view) {
    // The null check covers only the returned presenter; the view is passed on as the provider
    // gave it.
    return Preconditions.checkNotNull(
        instance.providesSuccessEngineOffOrOnDialogPresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
