/*
 * Builds the session-expired dialog presenter for Dagger from a single view obtained through an
 * injected provider. Each get() fetches the view, hands it to the module and null-checks what
 * comes back.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SessionExpiredDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesSessionExpiredDialogPresenterFactory implements Factory<SessionExpiredDialogContract.Presenter> {
  private final FragmentModule module;

  /**
   * Queried on every get(), so each presenter receives whatever view instance this provider yields
   * at that moment.
   */
  private final Provider<SessionExpiredDialogContract.View> viewProvider;

  public FragmentModule_ProvidesSessionExpiredDialogPresenterFactory(FragmentModule module,
      Provider<SessionExpiredDialogContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SessionExpiredDialogContract.Presenter get() {
    return providesSessionExpiredDialogPresenter(module, viewProvider.get());
  }

  public static FragmentModule_ProvidesSessionExpiredDialogPresenterFactory create(
      FragmentModule module, Provider<SessionExpiredDialogContract.View> viewProvider) {
    return new FragmentModule_ProvidesSessionExpiredDialogPresenterFactory(module, viewProvider);
  }

  public static SessionExpiredDialogContract.Presenter providesSessionExpiredDialogPresenter(
      FragmentModule instance, SessionExpiredDialogContract.View view) {
    // A null presenter from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSessionExpiredDialogPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
