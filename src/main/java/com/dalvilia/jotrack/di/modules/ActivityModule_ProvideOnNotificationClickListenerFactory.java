/*
 * Hands the notification click listener from ActivityModule to Dagger. get() forwards to a static
 * helper that calls the module and checks the result, so callers of the instance and of the static
 * method get the same null check. Nothing is cached, so each get() asks the module again.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOnNotificationClickListenerFactory implements Factory<MaintenanceAndNotificationContract.OnNotificationClickListener> {
  private final ActivityModule module;

  public ActivityModule_ProvideOnNotificationClickListenerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MaintenanceAndNotificationContract.OnNotificationClickListener get() {
    return provideOnNotificationClickListener(module);
  }

  public static ActivityModule_ProvideOnNotificationClickListenerFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideOnNotificationClickListenerFactory(module);
  }

  public static MaintenanceAndNotificationContract.OnNotificationClickListener provideOnNotificationClickListener(
      ActivityModule instance) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of passing null on to an injection point.
    return Preconditions.checkNotNull(instance.provideOnNotificationClickListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
