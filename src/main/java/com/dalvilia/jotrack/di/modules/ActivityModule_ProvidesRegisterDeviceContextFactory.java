/*
 * Supplies the Context for the RegisterDevice contract by asking the held ActivityModule on each
 * get(); the module decides which Context that is.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRegisterDeviceContextFactory
    implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRegisterDeviceContextFactory(ActivityModule module) {

    this.module = module;
  }

  @Override
  public Context get() {
    return providesRegisterDeviceContext(module);
  }

  public static ActivityModule_ProvidesRegisterDeviceContextFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesRegisterDeviceContextFactory(module);
  }

  /**
   * Turns a null from the module into a NullPointerException with the message below, so get()
   * never returns null.
   */
  public static Context providesRegisterDeviceContext(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRegisterDeviceContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
