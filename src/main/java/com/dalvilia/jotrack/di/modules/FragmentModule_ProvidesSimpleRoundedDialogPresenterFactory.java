/*
 * Creates the SimpleRoundedDialog presenter for Dagger from a view taken from an injected
 * provider. On each get() the view is fetched and passed to the module's presenter method, and the
 * result is checked for null.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesSimpleRoundedDialogPresenterFactory implements Factory<SimpleRoundedDialog.Presenter> {
  private final FragmentModule module;

  /**
   * Read on every get() call and never stored here, so the binding behind this provider controls
   * whether views are reused.
   */
  private final Provider<SimpleRoundedDialog.View> viewProvider;

  public FragmentModule_ProvidesSimpleRoundedDialogPresenterFactory(FragmentModule module,
      Provider<SimpleRoundedDialog.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SimpleRoundedDialog.Presenter get() {
    return providesSimpleRoundedDialogPresenter(module, viewProvider.get());
  }

  public static FragmentModule_ProvidesSimpleRoundedDialogPresenterFactory create(
      FragmentModule module, Provider<SimpleRoundedDialog.View> viewProvider) {
    return new FragmentModule_ProvidesSimpleRoundedDialogPresenterFactory(module, viewProvider);
  }

  public static SimpleRoundedDialog.Presenter providesSimpleRoundedDialogPresenter(
      FragmentModule instance, SimpleRoundedDialog.View view) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesSimpleRoundedDialogPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
