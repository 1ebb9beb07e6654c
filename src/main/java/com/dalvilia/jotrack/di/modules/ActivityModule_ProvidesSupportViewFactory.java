/*
 * Supplies the support view from the module's providesSupportView, which needs no inputs, and
 * rejects a null result with NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SupportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSupportViewFactory implements Factory<SupportContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSupportViewFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Calls the module anew on each request, since the factory stores nothing but the module.
   */
  @Override
  public SupportContract.View get() {
    return providesSupportView(module);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ActivityModule_ProvidesSupportViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSupportViewFactory(module);
  }

  public static SupportContract.View providesSupportView(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesSupportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
