/*
 * Builds a MaintenanceAndNotificationAdapter from a Context and three click listeners. The factory
 * stores a provider for each of the four inputs. On each get() it asks every provider for an
 * instance and hands all four to the ActivityModule's adapter method. Nothing is cached, so each
 * get() reaches the module again, and a null adapter throws NullPointerException before it can be
 * returned.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;
import com.dalvilia.jotrack.views.adapters.MaintenanceAndNotificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesMaintenanceAndNotificationAdapterFactory
    implements Factory<MaintenanceAndNotificationAdapter> {
  private final ActivityModule module;

  /**
   * Which Context binding this provider supplies is decided by whoever creates the factory, not
   * here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MaintenanceAndNotificationContract.OnMaintenanceClickListener> onMaintenanceClickListenerProvider;

  private final Provider<MaintenanceAndNotificationContract.OnNotificationClickListener> onNotificationClickListenerProvider;

  /**
   * The three listener providers are kept apart by type, so each one feeds its matching parameter
   * of the module method.
   */
  private final Provider<MaintenanceAndNotificationContract.OnPreferredSettingClickListener> onPreferredSettingClickListenerProvider;

  public ActivityModule_ProvidesMaintenanceAndNotificationAdapterFactory(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<MaintenanceAndNotificationContract.OnMaintenanceClickListener> onMaintenanceClickListenerProvider,
      Provider<MaintenanceAndNotificationContract.OnNotificationClickListener> onNotificationClickListenerProvider,
      Provider<MaintenanceAndNotificationContract.OnPreferredSettingClickListener> onPreferredSettingClickListenerProvider) {

    this.module = module;

    this.contextProvider = contextProvider;

    this.onMaintenanceClickListenerProvider = onMaintenanceClickListenerProvider;

    this.onNotificationClickListenerProvider = onNotificationClickListenerProvider;

    this.onPreferredSettingClickListenerProvider = onPreferredSettingClickListenerProvider;
  }

  @Override
  public MaintenanceAndNotificationAdapter get() {
    // Arguments are evaluated left to right, so the context provider is asked first. The
    // maintenance, notification and preferred-setting listener providers follow in that order.
    return providesMaintenanceAndNotificationAdapter(
        module,
        this.contextProvider.get(),
        this.onMaintenanceClickListenerProvider.get(),
        this.onNotificationClickListenerProvider.get(),
        this.onPreferredSettingClickListenerProvider.get());
  }

  /**
   * Does the same as the constructor: it takes providers, while the static method below takes
   * finished instances.
   */
  public static ActivityModule_ProvidesMaintenanceAndNotificationAdapterFactory create(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<MaintenanceAndNotificationContract.OnMaintenanceClickListener> onMaintenanceClickListenerProvider,
      Provider<MaintenanceAndNotificationContract.OnNotificationClickListener> onNotificationClickListenerProvider,
      Provider<MaintenanceAndNotificationContract.OnPreferredSettingClickListener> onPreferredSettingClickListenerProvider) {
    return new ActivityModule_ProvidesMaintenanceAndNotificationAdapterFactory(
        module,
        contextProvider,
        onMaintenanceClickListenerProvider,
        onNotificationClickListenerProvider,
        onPreferredSettingClickListenerProvider);
  }

  /**
   * Forwards the four instances to the module unchanged and in the same order, so a caller holding
   * a Context and listeners can get an adapter without providers. A null return throws
   * NullPointerException.
   */
  public static MaintenanceAndNotificationAdapter providesMaintenanceAndNotificationAdapter(
      ActivityModule instance,
      Context context,
      MaintenanceAndNotificationContract.OnMaintenanceClickListener onMaintenanceClickListener,
      MaintenanceAndNotificationContract.OnNotificationClickListener onNotificationClickListener,
      MaintenanceAndNotificationContract.OnPreferredSettingClickListener onPreferredSettingClickListener) {
    return Preconditions.checkNotNull(
        instance.providesMaintenanceAndNotificationAdapter(
            context,
            onMaintenanceClickListener,
            onNotificationClickListener,
            onPreferredSettingClickListener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
