/*
 * Supplies ForgetPasswordActivity with its presenter. injectMembers takes one instance from the
 * held Provider on each call and assigns it to the activity's mPresenter field through the static
 * injectMPresenter. That method can also be called directly with a ready presenter.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.ForgetPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector
    implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordContract.Presenter> mPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<ForgetPasswordContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordContract.Presenter> mPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ForgetPasswordActivity instance,
      ForgetPasswordContract.Presenter mPresenter) {
    // Plain field assignment, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
