/*
 * Supplies the CustomUrlDialogContract.View that FragmentModule.providesCustomUrlDialogView
 * returns, with no dependency besides the module. Its type matches the view that the custom-URL
 * presenter factory asks for through its viewProvider.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.CustomUrlDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesCustomUrlDialogViewFactory implements Factory<CustomUrlDialogContract.View> {
  private final FragmentModule module;

  public FragmentModule_ProvidesCustomUrlDialogViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public CustomUrlDialogContract.View get() {
    return providesCustomUrlDialogView(module);
  }

  public static FragmentModule_ProvidesCustomUrlDialogViewFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesCustomUrlDialogViewFactory(module);
  }

  public static CustomUrlDialogContract.View providesCustomUrlDialogView(FragmentModule instance) {
    // A null view from the module is turned into a NullPointerException here, before any presenter
    // can receive it.
    return Preconditions.checkNotNull(instance.providesCustomUrlDialogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
