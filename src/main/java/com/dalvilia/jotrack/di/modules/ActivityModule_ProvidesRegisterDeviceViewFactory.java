/*
 * Supplies a RegisterDeviceContract.View by calling the held ActivityModule on every get(), with
 * no instance kept between calls.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.RegisterDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRegisterDeviceViewFactory
    implements Factory<RegisterDeviceContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRegisterDeviceViewFactory(ActivityModule module) {

    this.module = module;
  }

  @Override
  public RegisterDeviceContract.View get() {
    return providesRegisterDeviceView(module);
  }

  public static ActivityModule_ProvidesRegisterDeviceViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRegisterDeviceViewFactory(module);
  }

  /**
   * This static entry needs only the module. A null View becomes a NullPointerException carrying
   * the message below.
   */
  public static RegisterDeviceContract.View providesRegisterDeviceView(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRegisterDeviceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
