/*
 * Hands out the notification click listener by calling the module's
 * provideOnNotificationClickListener on each get(). The result is passed through
 * Preconditions.checkNotNull, so a module built for any fragment other than NotificationFragment
 * throws a NullPointerException carrying the given message.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.NotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideOnNotificationClickListenerFactory
    implements Factory<NotificationContract.OnNotificationClickListener> {
  private final FragmentModule module;

  public FragmentModule_ProvideOnNotificationClickListenerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public NotificationContract.OnNotificationClickListener get() {
    return provideOnNotificationClickListener(module);
  }

  /**
   * Stores the module only; the listener is not fetched until get().
   */
  public static FragmentModule_ProvideOnNotificationClickListenerFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvideOnNotificationClickListenerFactory(module);
  }

  public static NotificationContract.OnNotificationClickListener provideOnNotificationClickListener(
      FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOnNotificationClickListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
