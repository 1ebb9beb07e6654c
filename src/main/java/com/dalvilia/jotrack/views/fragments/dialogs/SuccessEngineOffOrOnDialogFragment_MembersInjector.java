/*
 * Gives a SuccessEngineOffOrOnDialogFragment its presenter, pulling a new value from the stored
 * Provider each time injectMembers runs. The provider passed to create must supply the
 * SuccessEngineOffOrOnDialogPresenter binding, which is the one named by the @Named qualifier on
 * both injectMPresenter and the fragment field.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SuccessEngineOffOrOnDialogFragment_MembersInjector implements MembersInjector<SuccessEngineOffOrOnDialogFragment> {
  private final Provider<SimpleRoundedDialog.Presenter> mPresenterProvider;

  public SuccessEngineOffOrOnDialogFragment_MembersInjector(
      Provider<SimpleRoundedDialog.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuccessEngineOffOrOnDialogFragment> create(
      Provider<SimpleRoundedDialog.Presenter> mPresenterProvider) {
    return new SuccessEngineOffOrOnDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuccessEngineOffOrOnDialogFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so callers that already hold a presenter can assign it without a provider.
   */
  @Named("SuccessEngineOffOrOnDialogPresenter")
  public static void injectMPresenter(SuccessEngineOffOrOnDialogFragment instance,
      SimpleRoundedDialog.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
