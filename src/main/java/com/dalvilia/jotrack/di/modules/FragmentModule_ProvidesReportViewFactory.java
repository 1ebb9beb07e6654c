/*
 * Wraps the module's report view method in a Dagger Factory that needs only the module. Each get()
 * calls the method again and rejects null.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesReportViewFactory implements Factory<ReportContract.View> {
  private final FragmentModule module;

  public FragmentModule_ProvidesReportViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.View get() {
    return providesReportView(module);
  }

  public static FragmentModule_ProvidesReportViewFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesReportViewFactory(module);
  }

  public static ReportContract.View providesReportView(FragmentModule instance) {
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
