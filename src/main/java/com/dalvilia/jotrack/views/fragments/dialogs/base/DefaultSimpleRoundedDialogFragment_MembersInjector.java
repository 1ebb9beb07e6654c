/*
 * Sets the fragment's named presenter field from a provider. create wraps the provider, and each
 * injectMembers call fetches a value with get and hands it to injectMPresenter, which writes the
 * public field directly.
 */
package com.dalvilia.jotrack.views.fragments.dialogs.base;

import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class DefaultSimpleRoundedDialogFragment_MembersInjector implements MembersInjector<DefaultSimpleRoundedDialogFragment> {
  private final Provider<SimpleRoundedDialog.Presenter> mPresenterProvider;

  public DefaultSimpleRoundedDialogFragment_MembersInjector(
      Provider<SimpleRoundedDialog.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DefaultSimpleRoundedDialogFragment> create(
      Provider<SimpleRoundedDialog.Presenter> mPresenterProvider) {
    return new DefaultSimpleRoundedDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DefaultSimpleRoundedDialogFragment instance) {
    // get runs once per injection, so whether fragments share a presenter depends on the
    // provider's scope, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @Named("SimpleRoundedDialogPresenter")
  public static void injectMPresenter(DefaultSimpleRoundedDialogFragment instance,
      SimpleRoundedDialog.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
