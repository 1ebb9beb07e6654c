/*
 * Delivers the maintenance-and-notification SharedPreferencesContract to Dagger. On each request a
 * Context is taken from contextProvider and passed, together with the stored ActivityModule, to
 * the static helper. The helper calls the module's matching method and rejects null. create() and
 * the constructor do no work beyond storing these two references.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAuthenticationSharedPreferencesForMaintenanceAndNotificationFactory implements Factory<SharedPreferencesContract> {
  private final ActivityModule module;

  /**
   * Consulted on every get(); a different Context from the provider therefore reaches the module
   * on the next request.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesAuthenticationSharedPreferencesForMaintenanceAndNotificationFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The provider is called before the module so that the module method receives a resolved
    // Context argument.
    return providesAuthenticationSharedPreferencesForMaintenanceAndNotification(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationSharedPreferencesForMaintenanceAndNotificationFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesAuthenticationSharedPreferencesForMaintenanceAndNotificationFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForMaintenanceAndNotification(
      ActivityModule instance, Context context) {
    // If the module yields null, this throws NullPointerException with the message shown rather
    // than returning it.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForMaintenanceAndNotification(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
