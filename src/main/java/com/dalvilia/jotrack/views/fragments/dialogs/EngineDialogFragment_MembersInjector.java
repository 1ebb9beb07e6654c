/*
 * Sets the presenter field of EngineDialogFragment from a Provider. injectMembers calls get once
 * per fragment and hands the result to the static injectPresenter. That method writes the
 * package-private field directly, so it must live in the fragment's package.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import com.dalvilia.jotrack.contracts.EngineDialogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EngineDialogFragment_MembersInjector implements MembersInjector<EngineDialogFragment> {
  private final Provider<EngineDialogContract.Presenter> presenterProvider;

  public EngineDialogFragment_MembersInjector(
      Provider<EngineDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EngineDialogFragment> create(
      Provider<EngineDialogContract.Presenter> presenterProvider) {
    return new EngineDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EngineDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EngineDialogFragment instance,
      EngineDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
