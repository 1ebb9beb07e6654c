/*
 * Supplies the notification router to Dagger by pulling a Context from the injected provider and
 * passing it to the module's router method on every get() call.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.NotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesNotificationRouterFactory implements Factory<NotificationContract.Router> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  public FragmentModule_ProvidesNotificationRouterFactory(FragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationContract.Router get() {
    // The Context is fetched again on each call, so which Context the router receives depends on
    // how that provider is bound.
    return providesNotificationRouter(module, contextProvider.get());
  }

  public static FragmentModule_ProvidesNotificationRouterFactory create(FragmentModule module,
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvidesNotificationRouterFactory(module, contextProvider);
  }

  public static NotificationContract.Router providesNotificationRouter(FragmentModule instance,
      Context context) {
    // A null router from the module aborts with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesNotificationRouter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
