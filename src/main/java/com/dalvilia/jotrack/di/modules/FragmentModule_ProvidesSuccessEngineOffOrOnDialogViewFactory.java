/*
 * Exposes the module's providesSuccessEngineOffOrOnDialogView as a Factory, returning on each get
 * whatever that method gives after a null check. Its output type matches what the success engine
 * presenter factory's viewProvider asks for.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SuccessEngineOffOrOnDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesSuccessEngineOffOrOnDialogViewFactory implements Factory<SuccessEngineOffOrOnDialog.View> {
  private final FragmentModule module;

  public FragmentModule_ProvidesSuccessEngineOffOrOnDialogViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public SuccessEngineOffOrOnDialog.View get() {
    // Delegating to the static helper means direct callers and the Factory path share one null
    // check.
    return providesSuccessEngineOffOrOnDialogView(module);
  }

  public static FragmentModule_ProvidesSuccessEngineOffOrOnDialogViewFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvidesSuccessEngineOffOrOnDialogViewFactory(module);
  }

  public static SuccessEngineOffOrOnDialog.View providesSuccessEngineOffOrOnDialogView(
      FragmentModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesSuccessEngineOffOrOnDialogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
