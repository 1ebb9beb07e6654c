/*
 * Supplies a SharedPreferencesContract for injection by passing a Context to
 * FragmentModule.providesAuthenticationSharedPreferencesForReport. get() asks contextProvider for
 * a Context on every call and keeps no result, so each call yields whatever the module method
 * returns at that moment.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesAuthenticationSharedPreferencesForReportFactory implements Factory<SharedPreferencesContract> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  public FragmentModule_ProvidesAuthenticationSharedPreferencesForReportFactory(
      FragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    return providesAuthenticationSharedPreferencesForReport(module, contextProvider.get());
  }

  /**
   * create and the constructor both store the module as given, without a check; it must be
   * non-null by the time get() runs, because get() calls a method on it.
   */
  public static FragmentModule_ProvidesAuthenticationSharedPreferencesForReportFactory create(
      FragmentModule module, Provider<Context> contextProvider) {
    return new FragmentModule_ProvidesAuthenticationSharedPreferencesForReportFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForReport(
      FragmentModule instance, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForReport(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
