/*
 * Makes the module's report Fragment available to Dagger as a Factory<Fragment> with no inputs.
 * Every get() asks the module again and null-checks the result.
 */
package com.dalvilia.jotrack.di.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesReportFragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvidesReportFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return providesReportFragment(module);
  }

  public static FragmentModule_ProvidesReportFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesReportFragmentFactory(module);
  }

  public static Fragment providesReportFragment(FragmentModule instance) {
    // Fails with a NullPointerException and this message if the module returns no Fragment.
    return Preconditions.checkNotNull(instance.providesReportFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
