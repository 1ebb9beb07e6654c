/*
 * Supplies the trip-report view from the module's providesTripReportView, which needs no inputs,
 * and rejects a null result with NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.TripReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesTripReportViewFactory implements Factory<TripReportContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesTripReportViewFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * The module is called on every request, and only the module reference is stored.
   */
  @Override
  public TripReportContract.View get() {
    return providesTripReportView(module);
  }

  /**
   * Produces the same object as calling the constructor.
   */
  public static ActivityModule_ProvidesTripReportViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesTripReportViewFactory(module);
  }

  public static TripReportContract.View providesTripReportView(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesTripReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
