/*
 * Supplies the EngineDialogContract.View returned by FragmentModule.providesEngineDialogView, the
 * type the engine-dialog presenter factory takes through its viewProvider.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.EngineDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesEngineDialogViewFactory implements Factory<EngineDialogContract.View> {
  private final FragmentModule module;

  public FragmentModule_ProvidesEngineDialogViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public EngineDialogContract.View get() {
    return providesEngineDialogView(module);
  }

  public static FragmentModule_ProvidesEngineDialogViewFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesEngineDialogViewFactory(module);
  }

  public static EngineDialogContract.View providesEngineDialogView(FragmentModule instance) {
    // Each call reaches the module again, and a null view fails here with a NullPointerException
    // rather than later inside a presenter.
    return Preconditions.checkNotNull(instance.providesEngineDialogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
