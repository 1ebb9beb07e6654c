/*
 * Supplies the settings view straight from the module's providesSettingsView, which takes no
 * arguments. get() and the static helper run the same call, and a null view raises
 * NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSettingsViewFactory implements Factory<SettingsContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSettingsViewFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so every call reaches the module method again.
   */
  @Override
  public SettingsContract.View get() {
    return providesSettingsView(module);
  }

  public static ActivityModule_ProvidesSettingsViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSettingsViewFactory(module);
  }

  public static SettingsContract.View providesSettingsView(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
