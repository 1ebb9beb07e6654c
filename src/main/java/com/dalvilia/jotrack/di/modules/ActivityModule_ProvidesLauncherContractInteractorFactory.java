/*
 * Supplies the launcher interactor to Dagger by calling ActivityModule's interactor provider
 * method, which takes no arguments. get delegates to the static helper, which turns a null return
 * into a NullPointerException, so a null interactor fails here rather than later.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.LauncherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesLauncherContractInteractorFactory implements Factory<LauncherContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesLauncherContractInteractorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LauncherContract.Interactor get() {
    return providesLauncherContractInteractor(module);
  }

  public static ActivityModule_ProvidesLauncherContractInteractorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesLauncherContractInteractorFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesLauncherContractInteractor()}.
   */
  public static LauncherContract.Interactor providesLauncherContractInteractor(ActivityModule instance) {
    // The factory holds only the module, so all state lives in ActivityModule.
    return Preconditions.checkNotNull(
        instance.providesLauncherContractInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
