/*
 * Exposes the module's notification interactor as a Dagger Factory that has no dependencies of its
 * own. Each get() delegates to the static helper and caches nothing between calls.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.NotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesNotificationInteractorFactory implements Factory<NotificationContract.Interactor> {
  private final FragmentModule module;

  public FragmentModule_ProvidesNotificationInteractorFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public NotificationContract.Interactor get() {
    return providesNotificationInteractor(module);
  }

  public static FragmentModule_ProvidesNotificationInteractorFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesNotificationInteractorFactory(module);
  }

  public static NotificationContract.Interactor providesNotificationInteractor(
      FragmentModule instance) {
    // A null from the module fails fast here with a NullPointerException rather than being
    // injected into whatever consumes this interactor.
    return Preconditions.checkNotNull(instance.providesNotificationInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
