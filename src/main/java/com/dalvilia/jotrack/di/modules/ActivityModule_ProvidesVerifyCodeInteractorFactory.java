/*
 * Supplies a VerifyCodeContract.Interactor through ActivityModule.providesVerifyCodeInteractor,
 * which takes no arguments. Each get call asks the module again and rejects a null result with a
 * NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.VerifyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVerifyCodeInteractorFactory
    implements Factory<VerifyCodeContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVerifyCodeInteractorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VerifyCodeContract.Interactor get() {
    return providesVerifyCodeInteractor(module);
  }

  public static ActivityModule_ProvidesVerifyCodeInteractorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVerifyCodeInteractorFactory(module);
  }

  public static VerifyCodeContract.Interactor providesVerifyCodeInteractor(ActivityModule instance) {
    // If the module returns null, checkNotNull throws with the given message, so a null interactor
    // never reaches the caller of get.
    return Preconditions.checkNotNull(
        instance.providesVerifyCodeInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
