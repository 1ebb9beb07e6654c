/*
 * Creates the report router for Dagger from a Context and a Fragment. Each is pulled from its
 * provider on every get() call and passed to the module's router method.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalvilia.jotrack.contracts.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesReportRouterFactory implements Factory<ReportContract.Router> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Fragment the router is built with; the value comes from whatever binding provides
   * Fragment in the graph.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvidesReportRouterFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReportContract.Router get() {
    // Context is requested before Fragment because Java evaluates arguments left to right.
    return providesReportRouter(module, contextProvider.get(), fragmentProvider.get());
  }

  public static FragmentModule_ProvidesReportRouterFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvidesReportRouterFactory(module, contextProvider, fragmentProvider);
  }

  public static ReportContract.Router providesReportRouter(FragmentModule instance, Context context,
      Fragment fragment) {
    // A null router from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesReportRouter(context, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
