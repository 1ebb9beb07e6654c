/*
 * Wraps the module's providesSuccessChangePasswordDialogView method as a Dagger Factory, so each
 * get call asks the held module for a view and rejects a null result. The static helper makes the
 * call and the null check, while get and create only bind it to one module instance.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SuccessChangePasswordDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesSuccessChangePasswordDialogViewFactory implements Factory<SuccessChangePasswordDialog.View> {
  private final FragmentModule module;

  public FragmentModule_ProvidesSuccessChangePasswordDialogViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public SuccessChangePasswordDialog.View get() {
    // Nothing is cached here, so every call invokes the module method again, and any reuse of one
    // view depends on what the module returns.
    return providesSuccessChangePasswordDialogView(module);
  }

  public static FragmentModule_ProvidesSuccessChangePasswordDialogViewFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvidesSuccessChangePasswordDialogViewFactory(module);
  }

  public static SuccessChangePasswordDialog.View providesSuccessChangePasswordDialogView(
      FragmentModule instance) {
    // A null from the module throws NullPointerException with this message here instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.providesSuccessChangePasswordDialogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
