/*
 * Fills LoginActivity's presenter field from a Provider. On each call, injectMembers asks the
 * provider for a presenter and passes it to injectMPresenter, which assigns it straight to the
 * package-visible mPresenter field. create is a static factory that wraps the same provider.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginContract.Presenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginContract.Presenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance, LoginContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
