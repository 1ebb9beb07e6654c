/*
 * Sets MainActivity's presenter field from a Provider. injectMembers calls get() on each use, so
 * each injection takes whatever instance the provider returns. The static injectPresenter lets a
 * caller assign an already resolved presenter, and the field must be reachable from this package
 * because it is assigned directly.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.MainContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainContract.Presenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainContract.Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is consulted only when injection runs, not when this injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
