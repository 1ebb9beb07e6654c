/*
 * Turns one FragmentModule method into a Dagger Factory for the notification-details dialog
 * presenter. Each get() takes a fresh view and interactor from the two injected providers, passes
 * them to the module and rejects a null result, so the module method alone decides whether each
 * call builds a new presenter.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.NotificationDetailsDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesNotificationDetailsDialogPresenterFactory implements Factory<NotificationDetailsDialogContract.Presenter> {
  private final FragmentModule module;

  private final Provider<NotificationDetailsDialogContract.View> viewProvider;

  private final Provider<NotificationDetailsDialogContract.Interactor> interactorProvider;

  public FragmentModule_ProvidesNotificationDetailsDialogPresenterFactory(FragmentModule module,
      Provider<NotificationDetailsDialogContract.View> viewProvider,
      Provider<NotificationDetailsDialogContract.Interactor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationDetailsDialogContract.Presenter get() {
    // Java evaluates arguments left to right, so the view provider is asked before the interactor
    // provider. Nothing is cached here, so every call reaches both providers and the module again.
    return providesNotificationDetailsDialogPresenter(module, viewProvider.get(), interactorProvider.get());
  }

  public static FragmentModule_ProvidesNotificationDetailsDialogPresenterFactory create(
      FragmentModule module, Provider<NotificationDetailsDialogContract.View> viewProvider,
      Provider<NotificationDetailsDialogContract.Interactor> interactorProvider) {
    return new FragmentModule_ProvidesNotificationDetailsDialogPresenterFactory(module, viewProvider, interactorProvider);
  }

  public static NotificationDetailsDialogContract.Presenter providesNotificationDetailsDialogPresenter(
      FragmentModule instance, NotificationDetailsDialogContract.View view,
      NotificationDetailsDialogContract.Interactor interactor) {
    // A null from the module throws a NullPointerException carrying this message instead of
    // putting null into the graph.
    return Preconditions.checkNotNull(instance.providesNotificationDetailsDialogPresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
