/*
 * Builds the support presenter by fetching a support view from its provider and passing it to the
 * module's providesSupportPresenter. The view is resolved only inside get(), not at construction,
 * and a null presenter raises NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SupportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSupportPresenterFactory implements Factory<SupportContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SupportContract.View> viewProvider;

  public ActivityModule_ProvidesSupportPresenterFactory(ActivityModule module,
      Provider<SupportContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call makes a fresh provider lookup, and no presenter is kept in this object.
   */
  @Override
  public SupportContract.Presenter get() {
    return providesSupportPresenter(module, viewProvider.get());
  }

  public static ActivityModule_ProvidesSupportPresenterFactory create(ActivityModule module,
      Provider<SupportContract.View> viewProvider) {
    return new ActivityModule_ProvidesSupportPresenterFactory(module, viewProvider);
  }

  /**
   * Can be used without providers when the view is already in hand.
   */
  public static SupportContract.Presenter providesSupportPresenter(ActivityModule instance,
      SupportContract.View view) {
    return Preconditions.checkNotNull(instance.providesSupportPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
