/*
 * Exposes the module's Context for the report screen as a Dagger Factory<Context>. Each get()
 * delegates to the static helper, which calls the module every time.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesReportContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvidesReportContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesReportContext(module);
  }

  public static FragmentModule_ProvidesReportContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesReportContextFactory(module);
  }

  public static Context providesReportContext(FragmentModule instance) {
    // A null Context from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesReportContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
