/*
 * Supplies an EngineDialogContract.Interactor from FragmentModule.providesEngineDialogInteractor,
 * which takes no arguments, so this factory needs only the module. Its output type is the one the
 * engine-dialog presenter factory requests through interactorProvider.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.EngineDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesEngineDialogInteractorFactory implements Factory<EngineDialogContract.Interactor> {
  private final FragmentModule module;

  public FragmentModule_ProvidesEngineDialogInteractorFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public EngineDialogContract.Interactor get() {
    return providesEngineDialogInteractor(module);
  }

  public static FragmentModule_ProvidesEngineDialogInteractorFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesEngineDialogInteractorFactory(module);
  }

  public static EngineDialogContract.Interactor providesEngineDialogInteractor(FragmentModule instance) {
    // A null interactor from the module raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesEngineDialogInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
