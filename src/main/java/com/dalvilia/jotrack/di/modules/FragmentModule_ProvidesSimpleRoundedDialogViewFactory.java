/*
 * Wraps the module's SimpleRoundedDialog view method as a Dagger Factory with no other
 * dependencies. Each get() reaches the module again through the static helper.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesSimpleRoundedDialogViewFactory implements Factory<SimpleRoundedDialog.View> {
  private final FragmentModule module;

  public FragmentModule_ProvidesSimpleRoundedDialogViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public SimpleRoundedDialog.View get() {
    return providesSimpleRoundedDialogView(module);
  }

  public static FragmentModule_ProvidesSimpleRoundedDialogViewFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesSimpleRoundedDialogViewFactory(module);
  }

  public static SimpleRoundedDialog.View providesSimpleRoundedDialogView(FragmentModule instance) {
    // A null view from the module fails fast as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesSimpleRoundedDialogView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
