/*
 * Obtains the register-device SharedPreferencesContract for injection. get() asks contextProvider
 * for a Context and then calls the static helper. The helper invokes ActivityModule with that
 * Context and rejects a null result. The factory keeps no result, so repeated get() calls each
 * reach the module.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAuthenticationSharedPreferencesForRegisterDeviceFactory implements Factory<SharedPreferencesContract> {
  private final ActivityModule module;

  /**
   * Queried lazily on each get(); the factory itself never holds a Context.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesAuthenticationSharedPreferencesForRegisterDeviceFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The Context comes first because the module method needs it as its argument, and any
    // exception from the provider stops the call before the module runs.
    return providesAuthenticationSharedPreferencesForRegisterDevice(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationSharedPreferencesForRegisterDeviceFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesAuthenticationSharedPreferencesForRegisterDeviceFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForRegisterDevice(
      ActivityModule instance, Context context) {
    // A null preferences object from the module causes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForRegisterDevice(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
