/*
 * Supplies the login interactor to Dagger by calling ActivityModule's interactor provider method,
 * which takes no arguments. get forwards to the static helper, which throws a NullPointerException
 * if the module returns null.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesLoginInteractorFactory implements Factory<LoginContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesLoginInteractorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.Interactor get() {
    return providesLoginInteractor(module);
  }

  public static ActivityModule_ProvidesLoginInteractorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesLoginInteractorFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesLoginInteractor()}.
   */
  public static LoginContract.Interactor providesLoginInteractor(ActivityModule instance) {
    // A null is reported here, when the interactor is created, with the message below, rather than
    // showing up later where the interactor is used.
    return Preconditions.checkNotNull(
        instance.providesLoginInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
