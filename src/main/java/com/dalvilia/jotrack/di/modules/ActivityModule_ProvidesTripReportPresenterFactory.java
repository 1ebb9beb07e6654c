/*
 * Builds the trip-report presenter from a view obtained through its provider and passed to the
 * module's providesTripReportPresenter. The view is fetched only when get() runs. If the result is
 * null, a NullPointerException with the shown message is thrown.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.TripReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTripReportPresenterFactory implements Factory<TripReportContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TripReportContract.View> viewProvider;

  public ActivityModule_ProvidesTripReportPresenterFactory(ActivityModule module,
      Provider<TripReportContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call fetches the view again and calls the module again.
   */
  @Override
  public TripReportContract.Presenter get() {
    return providesTripReportPresenter(module, viewProvider.get());
  }

  public static ActivityModule_ProvidesTripReportPresenterFactory create(ActivityModule module,
      Provider<TripReportContract.View> viewProvider) {
    return new ActivityModule_ProvidesTripReportPresenterFactory(module, viewProvider);
  }

  /**
   * Accepts a view directly and skips the provider.
   */
  public static TripReportContract.Presenter providesTripReportPresenter(ActivityModule instance,
      TripReportContract.View view) {
    return Preconditions.checkNotNull(instance.providesTripReportPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
