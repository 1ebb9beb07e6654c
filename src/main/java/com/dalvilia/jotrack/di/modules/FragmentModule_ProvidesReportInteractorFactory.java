/*
 * Provides the report interactor to Dagger through a Factory that takes only the module. Each
 * get() calls the static helper, which invokes the module and guards against null.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesReportInteractorFactory implements Factory<ReportContract.Interactor> {
  private final FragmentModule module;

  public FragmentModule_ProvidesReportInteractorFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.Interactor get() {
    return providesReportInteractor(module);
  }

  public static FragmentModule_ProvidesReportInteractorFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesReportInteractorFactory(module);
  }

  public static ReportContract.Interactor providesReportInteractor(FragmentModule instance) {
    // A null from the module becomes a NullPointerException instead of an injected null
    // interactor.
    return Preconditions.checkNotNull(instance.providesReportInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
