/*
 * Supplies a NotificationDetailsDialogContract.Interactor by calling
 * FragmentModule.providesNotificationDetailsDialogInteractor, which takes no arguments. get()
 * delegates to the static helper, which can also be called directly with a module instance to
 * obtain the interactor without creating a factory.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.NotificationDetailsDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesNotificationDetailsDialogInteractorFactory implements Factory<NotificationDetailsDialogContract.Interactor> {
  private final FragmentModule module;

  public FragmentModule_ProvidesNotificationDetailsDialogInteractorFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public NotificationDetailsDialogContract.Interactor get() {
    return providesNotificationDetailsDialogInteractor(module);
  }

  public static FragmentModule_ProvidesNotificationDetailsDialogInteractorFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvidesNotificationDetailsDialogInteractorFactory(module);
  }

  public static NotificationDetailsDialogContract.Interactor providesNotificationDetailsDialogInteractor(
      FragmentModule instance) {
    // A null interactor from the module becomes a NullPointerException with the message below, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.providesNotificationDetailsDialogInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
