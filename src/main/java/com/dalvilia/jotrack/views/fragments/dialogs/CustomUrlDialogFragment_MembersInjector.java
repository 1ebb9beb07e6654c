/*
 * Supplies the URL dialog's presenter from a Dagger Provider, assigning it directly to the
 * fragment's package-visible field.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import com.dalvilia.jotrack.contracts.CustomUrlDialogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomUrlDialogFragment_MembersInjector
    implements MembersInjector<CustomUrlDialogFragment> {
  private final Provider<CustomUrlDialogContract.Presenter> presenterProvider;

  public CustomUrlDialogFragment_MembersInjector(
      Provider<CustomUrlDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomUrlDialogFragment> create(
      Provider<CustomUrlDialogContract.Presenter> presenterProvider) {
    return new CustomUrlDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomUrlDialogFragment instance) {
    // Asks the provider for a presenter on each injection, so whether instances are shared depends
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomUrlDialogFragment instance,
      CustomUrlDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
