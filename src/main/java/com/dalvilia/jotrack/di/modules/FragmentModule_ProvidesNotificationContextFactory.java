/*
 * Returns the Context from FragmentModule.providesNotificationContext. The factory depends on the
 * module alone and keeps no value between calls.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesNotificationContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesNotificationContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesNotificationContext(module);
  }

  public static FragmentModule_ProvidesNotificationContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesNotificationContextFactory(module);
  }

  public static Context providesNotificationContext(FragmentModule instance) {
    // A null Context from the module fails here with a NullPointerException and the message below,
    // rather than being injected.
    return Preconditions.checkNotNull(instance.providesNotificationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
