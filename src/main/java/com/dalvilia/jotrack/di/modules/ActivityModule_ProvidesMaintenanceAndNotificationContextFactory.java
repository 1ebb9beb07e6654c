/*
 * Supplies the Context for the maintenance and notification contract by asking the held
 * ActivityModule on each get(). The module, not this factory, decides which Context object comes
 * back; this class adds only a null check.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMaintenanceAndNotificationContextFactory
    implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMaintenanceAndNotificationContextFactory(ActivityModule module) {

    this.module = module;
  }

  @Override
  public Context get() {
    return providesMaintenanceAndNotificationContext(module);
  }

  public static ActivityModule_ProvidesMaintenanceAndNotificationContextFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesMaintenanceAndNotificationContextFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message below.
   */
  public static Context providesMaintenanceAndNotificationContext(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMaintenanceAndNotificationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
