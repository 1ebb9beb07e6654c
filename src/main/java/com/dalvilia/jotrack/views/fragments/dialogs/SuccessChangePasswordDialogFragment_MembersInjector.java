/*
 * Sets the presenter field of a SuccessChangePasswordDialogFragment from a Provider, fetching a
 * new value on every injectMembers call. The @Named qualifier on injectMPresenter matches the
 * field's, so the provider passed to create must be the one for the
 * SuccessChangePasswordDialogPresenter binding and not another SimpleRoundedDialog.Presenter.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SuccessChangePasswordDialogFragment_MembersInjector implements MembersInjector<SuccessChangePasswordDialogFragment> {
  private final Provider<SimpleRoundedDialog.Presenter> mPresenterProvider;

  public SuccessChangePasswordDialogFragment_MembersInjector(
      Provider<SimpleRoundedDialog.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuccessChangePasswordDialogFragment> create(
      Provider<SimpleRoundedDialog.Presenter> mPresenterProvider) {
    return new SuccessChangePasswordDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuccessChangePasswordDialogFragment instance) {
    // Delegates to the static setter, so both injection paths share one assignment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @Named("SuccessChangePasswordDialogPresenter")
  public static void injectMPresenter(SuccessChangePasswordDialogFragment instance,
      SimpleRoundedDialog.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
