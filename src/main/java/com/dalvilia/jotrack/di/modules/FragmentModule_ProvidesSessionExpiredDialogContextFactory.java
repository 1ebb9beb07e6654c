/*
 * Exposes a Context for the session-expired dialog as a Dagger Factory<Context>. Each get() calls
 * the module through the static helper, with no caching.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesSessionExpiredDialogContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesSessionExpiredDialogContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesSessionExpiredDialogContext(module);
  }

  public static FragmentModule_ProvidesSessionExpiredDialogContextFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvidesSessionExpiredDialogContextFactory(module);
  }

  public static Context providesSessionExpiredDialogContext(FragmentModule instance) {
    // Throws a NullPointerException carrying this message when the module returns a null Context.
    return Preconditions.checkNotNull(instance.providesSessionExpiredDialogContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
