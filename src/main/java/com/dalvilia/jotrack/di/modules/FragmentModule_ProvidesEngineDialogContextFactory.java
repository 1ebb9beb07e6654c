/*
 * Returns the Context given by FragmentModule.providesEngineDialogContext, calling the module
 * afresh on each get() because no value is kept.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesEngineDialogContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesEngineDialogContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesEngineDialogContext(module);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static FragmentModule_ProvidesEngineDialogContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesEngineDialogContextFactory(module);
  }

  public static Context providesEngineDialogContext(FragmentModule instance) {
    // checkNotNull makes a null Context fail fast with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesEngineDialogContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
