/*
 * Supplies the preferred-setting click listener from ActivityModule through Dagger's Factory
 * interface. get() and the static provide method take the same route: one module call, then a
 * non-null check. The factory keeps only the module reference and holds no listener between calls.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOnPreferredSettingClickListenerFactory implements Factory<MaintenanceAndNotificationContract.OnPreferredSettingClickListener> {
  private final ActivityModule module;

  public ActivityModule_ProvideOnPreferredSettingClickListenerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MaintenanceAndNotificationContract.OnPreferredSettingClickListener get() {
    return provideOnPreferredSettingClickListener(module);
  }

  public static ActivityModule_ProvideOnPreferredSettingClickListenerFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideOnPreferredSettingClickListenerFactory(module);
  }

  public static MaintenanceAndNotificationContract.OnPreferredSettingClickListener provideOnPreferredSettingClickListener(
      ActivityModule instance) {
    // A null listener from the module is not allowed through and raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideOnPreferredSettingClickListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
