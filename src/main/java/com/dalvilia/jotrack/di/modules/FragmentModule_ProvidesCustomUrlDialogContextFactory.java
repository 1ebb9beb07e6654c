/*
 * Hands out the Context that FragmentModule.providesCustomUrlDialogContext returns, taking no
 * inputs of its own. Each get() calls the module method again and throws a NullPointerException if
 * it returns null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesCustomUrlDialogContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesCustomUrlDialogContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesCustomUrlDialogContext(module);
  }

  /**
   * create is shorthand for the constructor; neither checks that module is non-null.
   */
  public static FragmentModule_ProvidesCustomUrlDialogContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesCustomUrlDialogContextFactory(module);
  }

  public static Context providesCustomUrlDialogContext(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.providesCustomUrlDialogContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
