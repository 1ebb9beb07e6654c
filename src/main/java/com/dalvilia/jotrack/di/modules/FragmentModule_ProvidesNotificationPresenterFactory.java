/*
 * Builds the notification screen presenter for Dagger from three collaborators, a view, a router
 * and an interactor, each obtained from its own provider. On each get() the three providers are
 * queried, their results are handed to the module's presenter method, and the return value is
 * checked for null. The same module instance serves every call, so the module method decides
 * whether presenters are new or reused.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.NotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesNotificationPresenterFactory implements Factory<NotificationContract.Presenter> {
  private final FragmentModule module;

  private final Provider<NotificationContract.View> viewProvider;

  private final Provider<NotificationContract.Router> routerProvider;

  private final Provider<NotificationContract.Interactor> interactorProvider;

  public FragmentModule_ProvidesNotificationPresenterFactory(FragmentModule module,
      Provider<NotificationContract.View> viewProvider,
      Provider<NotificationContract.Router> routerProvider,
      Provider<NotificationContract.Interactor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationContract.Presenter get() {
    // Providers are called in argument order: view, then router, then interactor. A provider that
    // throws stops construction before the module is reached.
    return providesNotificationPresenter(module, viewProvider.get(), routerProvider.get(), interactorProvider.get());
  }

  public static FragmentModule_ProvidesNotificationPresenterFactory create(FragmentModule module,
      Provider<NotificationContract.View> viewProvider,
      Provider<NotificationContract.Router> routerProvider,
      Provider<NotificationContract.Interactor> interactorProvider) {
    return new FragmentModule_ProvidesNotificationPresenterFactory(module, viewProvider, routerProvider, interactorProvider);
  }

  public static NotificationContract.Presenter providesNotificationPresenter(FragmentModule instance,
      NotificationContract.View view, NotificationContract.Router router,
      NotificationContract.Interactor interactor) {
    // Throws a NullPointerException with this message if the module yields null instead of a
    // presenter.
    return Preconditions.checkNotNull(instance.providesNotificationPresenter(view, router, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
