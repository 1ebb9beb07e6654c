/*
 * Copies a presenter from its Provider into LauncherActivity's package-private mPresenter field,
 * so this class must share that package. injectMembers fetches a fresh instance from the provider
 * on each call, and injectMPresenter accepts one directly.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.LauncherContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<LauncherContract.Presenter> mPresenterProvider;

  public LauncherActivity_MembersInjector(Provider<LauncherContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<LauncherContract.Presenter> mPresenterProvider) {
    return new LauncherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LauncherActivity instance,
      LauncherContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
