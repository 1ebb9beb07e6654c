/*
 * Produces the NotificationsAdapter for Dagger from a Context and a notification click listener,
 * both taken from injected providers. On each get() the context is fetched first and the listener
 * second. Both go to the module's adapter method, whose result must not be null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.NotificationContract;
import com.dalvilia.jotrack.views.adapters.NotificationsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesNotificationsAdapterFactory implements Factory<NotificationsAdapter> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the listener handed to the adapter, so the adapter is wired to whatever object the
   * graph binds to NotificationContract.OnNotificationClickListener.
   */
  private final Provider<NotificationContract.OnNotificationClickListener> onNotificationClickListenerProvider;

  public FragmentModule_ProvidesNotificationsAdapterFactory(FragmentModule module,
      Provider<Context> contextProvider,
      Provider<NotificationContract.OnNotificationClickListener> onNotificationClickListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.onNotificationClickListenerProvider = onNotificationClickListenerProvider;
  }

  @Override
  public NotificationsAdapter get() {
    return providesNotificationsAdapter(module, contextProvider.get(), onNotificationClickListenerProvider.get());
  }

  public static FragmentModule_ProvidesNotificationsAdapterFactory create(FragmentModule module,
      Provider<Context> contextProvider,
      Provider<NotificationContract.OnNotificationClickListener> onNotificationClickListenerProvider) {
    return new FragmentModule_ProvidesNotificationsAdapterFactory(module, contextProvider, onNotificationClickListenerProvider);
  }

  public static NotificationsAdapter providesNotificationsAdapter(FragmentModule instance,
      Context context, NotificationContract.OnNotificationClickListener onNotificationClickListener) {
    // Turns a null adapter into a NullPointerException carrying this message rather than returning
    // it to the caller.
    return Preconditions.checkNotNull(instance.providesNotificationsAdapter(context, onNotificationClickListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
