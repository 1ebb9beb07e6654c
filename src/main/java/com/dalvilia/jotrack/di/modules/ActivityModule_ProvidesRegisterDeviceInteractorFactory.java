/*
 * Supplies a RegisterDeviceContract.Interactor by calling the held ActivityModule on every get(),
 * keeping no instance between calls.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.RegisterDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRegisterDeviceInteractorFactory
    implements Factory<RegisterDeviceContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRegisterDeviceInteractorFactory(ActivityModule module) {

    this.module = module;
  }

  @Override
  public RegisterDeviceContract.Interactor get() {
    return providesRegisterDeviceInteractor(module);
  }

  public static ActivityModule_ProvidesRegisterDeviceInteractorFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesRegisterDeviceInteractorFactory(module);
  }

  /**
   * This static form needs only the module. A null Interactor is rejected with
   * NullPointerException carrying the message below, so neither entry point returns null.
   */
  public static RegisterDeviceContract.Interactor providesRegisterDeviceInteractor(
      ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRegisterDeviceInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
