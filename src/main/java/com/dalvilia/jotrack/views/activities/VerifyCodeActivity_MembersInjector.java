/*
 * Sets a VerifyCodeActivity's presenter field from a provider, writing it directly into the field,
 * which therefore has package access rather than private.
 */
package com.dalvilia.jotrack.views.activities;

import com.dalvilia.jotrack.contracts.VerifyCodeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeActivity_MembersInjector implements MembersInjector<VerifyCodeActivity> {
  private final Provider<VerifyCodeContract.Presenter> presenterProvider;

  public VerifyCodeActivity_MembersInjector(
      Provider<VerifyCodeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyCodeActivity> create(
      Provider<VerifyCodeContract.Presenter> presenterProvider) {
    return new VerifyCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyCodeActivity instance) {
    // A new get() is made on each injection, so whether the presenter is shared depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyCodeActivity instance,
      VerifyCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
