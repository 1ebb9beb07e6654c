/*
 * Supplies a Context from the module's providesTripReportContext, without other inputs, and turns
 * a null result into NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesTripReportContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesTripReportContextFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so every call goes back to the module.
   */
  @Override
  public Context get() {
    return providesTripReportContext(module);
  }

  /**
   * Yields the same object the constructor would.
   */
  public static ActivityModule_ProvidesTripReportContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesTripReportContextFactory(module);
  }

  /**
   * Holds the null check shared by get() and direct callers.
   */
  public static Context providesTripReportContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesTripReportContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
