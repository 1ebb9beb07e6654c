/*
 * Builds a RegisterDeviceContract.Router from a Context. The factory stores a Context provider
 * and, on each get(), asks it for a Context and passes that to the held ActivityModule.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.RegisterDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesRegisterDeviceRouterFactory
    implements Factory<RegisterDeviceContract.Router> {
  private final ActivityModule module;

  /**
   * This provider is only stored here. It is first asked for a Context inside get(), not when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesRegisterDeviceRouterFactory(
      ActivityModule module, Provider<Context> contextProvider) {

    this.module = module;

    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterDeviceContract.Router get() {
    return providesRegisterDeviceRouter(module, this.contextProvider.get());
  }

  public static ActivityModule_ProvidesRegisterDeviceRouterFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesRegisterDeviceRouterFactory(module, contextProvider);
  }

  /**
   * A null Router from the module throws NullPointerException with the message below.
   */
  public static RegisterDeviceContract.Router providesRegisterDeviceRouter(ActivityModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesRegisterDeviceRouter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
