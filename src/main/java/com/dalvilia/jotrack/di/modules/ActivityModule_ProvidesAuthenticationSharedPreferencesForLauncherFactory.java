/*
 * Produces the launcher's SharedPreferencesContract by asking a Context provider for a Context and
 * handing it to ActivityModule. The static helper checks that the module returns a non-null value,
 * and the constructor and create() only store the two inputs. Nothing is memoised, so each get()
 * runs the whole chain again.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAuthenticationSharedPreferencesForLauncherFactory implements Factory<SharedPreferencesContract> {
  private final ActivityModule module;

  /**
   * Resolved lazily: get() pulls a Context from this provider every time instead of keeping one.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesAuthenticationSharedPreferencesForLauncherFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // The Context is looked up first and then forwarded, so the module always receives whatever
    // the provider returns at that moment.
    return providesAuthenticationSharedPreferencesForLauncher(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesAuthenticationSharedPreferencesForLauncherFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesAuthenticationSharedPreferencesForLauncherFactory(module, contextProvider);
  }

  public static SharedPreferencesContract providesAuthenticationSharedPreferencesForLauncher(
      ActivityModule instance, Context context) {
    // A null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAuthenticationSharedPreferencesForLauncher(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
