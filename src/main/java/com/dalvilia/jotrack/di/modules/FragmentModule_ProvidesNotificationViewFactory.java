/*
 * Wraps the module's notification view method as a Dagger Factory with no dependencies. Each get()
 * calls the module again and checks the result for null.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.NotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesNotificationViewFactory implements Factory<NotificationContract.View> {
  private final FragmentModule module;

  public FragmentModule_ProvidesNotificationViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public NotificationContract.View get() {
    return providesNotificationView(module);
  }

  public static FragmentModule_ProvidesNotificationViewFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesNotificationViewFactory(module);
  }

  public static NotificationContract.View providesNotificationView(FragmentModule instance) {
    // Throws a NullPointerException with the given message when the module returns null, so no
    // null view is injected.
    return Preconditions.checkNotNull(instance.providesNotificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
