/*
 * Supplies the settings router by passing a Context from its provider to the module's
 * providesSettingsRouter. The context is resolved only when get() is called, and a null router is
 * refused.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSettingsRouterFactory implements Factory<SettingsContract.Router> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesSettingsRouterFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks the context provider again and calls the module again, because this class holds
   * no router of its own.
   */
  @Override
  public SettingsContract.Router get() {
    return providesSettingsRouter(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesSettingsRouterFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesSettingsRouterFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static SettingsContract.Router providesSettingsRouter(ActivityModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesSettingsRouter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
