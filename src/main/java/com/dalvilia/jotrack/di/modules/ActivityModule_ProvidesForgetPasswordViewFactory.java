/*
 * Supplies the forgot-password view to Dagger by calling ActivityModule's view provider method,
 * which takes no arguments. get delegates to the static helper, which turns a null result into a
 * NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesForgetPasswordViewFactory implements Factory<ForgetPasswordContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesForgetPasswordViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View get() {
    return providesForgetPasswordView(module);
  }

  public static ActivityModule_ProvidesForgetPasswordViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesForgetPasswordViewFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesForgetPasswordView()}.
   */
  public static ForgetPasswordContract.View providesForgetPasswordView(ActivityModule instance) {
    // Nothing is cached here. Each call reaches the module method again and checks its result for
    // null.
    return Preconditions.checkNotNull(
        instance.providesForgetPasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
