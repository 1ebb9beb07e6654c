/*
 * Supplies the Context given by FragmentModule.providesNotificationDetailsDialogContext, with the
 * module as its only dependency, calling it again on every get().
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesNotificationDetailsDialogContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesNotificationDetailsDialogContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesNotificationDetailsDialogContext(module);
  }

  /**
   * Same as calling the constructor.
   */
  public static FragmentModule_ProvidesNotificationDetailsDialogContextFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvidesNotificationDetailsDialogContextFactory(module);
  }

  public static Context providesNotificationDetailsDialogContext(FragmentModule instance) {
    // checkNotNull stops a null Context with a NullPointerException carrying this message, so
    // consumers of this binding never see null from it.
    return Preconditions.checkNotNull(instance.providesNotificationDetailsDialogContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
