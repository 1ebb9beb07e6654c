/*
 * Wraps the FragmentModule method that supplies the notification-details dialog view so that
 * Dagger can request it through the Factory interface. Both get() and the static helper go through
 * the same null check.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.NotificationDetailsDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesNotificationDetailsDialogViewFactory implements Factory<NotificationDetailsDialogContract.View> {
  private final FragmentModule module;

  public FragmentModule_ProvidesNotificationDetailsDialogViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public NotificationDetailsDialogContract.View get() {
    return providesNotificationDetailsDialogView(module);
  }

  public static FragmentModule_ProvidesNotificationDetailsDialogViewFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvidesNotificationDetailsDialogViewFactory(module);
  }

  public static NotificationDetailsDialogContract.View providesNotificationDetailsDialogView(
      FragmentModule instance) {
    // Throws a NullPointerException with this message if the module returns null, so consumers of
    // the view never receive null.
    return Preconditions.checkNotNull(instance.providesNotificationDetailsDialogView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
