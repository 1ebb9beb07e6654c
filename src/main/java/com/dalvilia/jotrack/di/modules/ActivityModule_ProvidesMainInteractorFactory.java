/*
 * Supplies a MainContract.Interactor by passing every get() to the held ActivityModule. Nothing is
 * cached here, so whether callers share one Interactor depends only on the module method.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesMainInteractorFactory
    implements Factory<MainContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesMainInteractorFactory(ActivityModule module) {

    this.module = module;
  }

  @Override
  public MainContract.Interactor get() {
    return providesMainInteractor(module);
  }

  public static ActivityModule_ProvidesMainInteractorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesMainInteractorFactory(module);
  }

  /**
   * Being static, this lets a caller that holds a module obtain the Interactor without a factory.
   * A null result throws NullPointerException.
   */
  public static MainContract.Interactor providesMainInteractor(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMainInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
