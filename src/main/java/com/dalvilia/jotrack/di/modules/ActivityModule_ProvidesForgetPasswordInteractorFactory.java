/*
 * Provides the forget-password interactor by asking ActivityModule on every get(). The static
 * helper holds the single module call and its null check, so create(), the constructor and get()
 * only route a request to that call.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesForgetPasswordInteractorFactory implements Factory<ForgetPasswordContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesForgetPasswordInteractorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.Interactor get() {
    return providesForgetPasswordInteractor(module);
  }

  public static ActivityModule_ProvidesForgetPasswordInteractorFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesForgetPasswordInteractorFactory(module);
  }

  public static ForgetPasswordContract.Interactor providesForgetPasswordInteractor(
      ActivityModule instance) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.providesForgetPasswordInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
