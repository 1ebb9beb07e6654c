/*
 * Supplies the information-card interactor to Dagger through ActivityModule's interactor provider
 * method, which takes no arguments. The factory holds only the module reference. get forwards to
 * the static helper, which fails with a NullPointerException if the module returns null.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.InformationCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesInformationCardInteractorFactory implements Factory<InformationCardContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesInformationCardInteractorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public InformationCardContract.Interactor get() {
    return providesInformationCardInteractor(module);
  }

  public static ActivityModule_ProvidesInformationCardInteractorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesInformationCardInteractorFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesInformationCardInteractor()}.
   */
  public static InformationCardContract.Interactor providesInformationCardInteractor(ActivityModule instance) {
    // A null from the module stops injection here with the message below, before the interactor
    // reaches the presenter or any other consumer.
    return Preconditions.checkNotNull(
        instance.providesInformationCardInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
