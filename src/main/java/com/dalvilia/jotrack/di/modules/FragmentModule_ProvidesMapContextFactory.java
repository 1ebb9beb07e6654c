/*
 * Returns the Context produced by FragmentModule.providesMapContext, a type the map router factory
 * asks for through its contextProvider.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesMapContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesMapContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesMapContext(module);
  }

  public static FragmentModule_ProvidesMapContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesMapContextFactory(module);
  }

  public static Context providesMapContext(FragmentModule instance) {
    // No result is stored, so every get() repeats this module call. A null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesMapContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
