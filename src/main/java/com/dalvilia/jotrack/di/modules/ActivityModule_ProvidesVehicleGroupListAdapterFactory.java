/*
 * Builds a VehicleGroupListAdapter from a Context and an OnSelectGroupItemClicked listener and
 * passes them to the module's providesVehicleGroupListAdapter. Both are resolved from providers
 * when get() runs. Keeping providers delays both lookups until an adapter is requested. A null
 * adapter from the module becomes a NullPointerException.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.views.adapters.OnSelectGroupItemClicked;
import com.dalvilia.jotrack.views.adapters.VehicleGroupListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesVehicleGroupListAdapterFactory implements Factory<VehicleGroupListAdapter> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OnSelectGroupItemClicked> clickedProvider;

  public ActivityModule_ProvidesVehicleGroupListAdapterFactory(ActivityModule module,
      Provider<Context> contextProvider,
      Provider<OnSelectGroupItemClicked> clickedProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clickedProvider = clickedProvider;
  }

  /**
   * Looks up the context before the listener, and repeats both lookups and the module call on
   * every invocation.
   */
  @Override
  public VehicleGroupListAdapter get() {
    return providesVehicleGroupListAdapter(module, contextProvider.get(), clickedProvider.get());
  }

  public static ActivityModule_ProvidesVehicleGroupListAdapterFactory create(
      ActivityModule module, Provider<Context> contextProvider,
      Provider<OnSelectGroupItemClicked> clickedProvider) {
    return new ActivityModule_ProvidesVehicleGroupListAdapterFactory(module, contextProvider, clickedProvider);
  }

  /**
   * Takes the context and listener directly when the caller already holds them.
   */
  public static VehicleGroupListAdapter providesVehicleGroupListAdapter(ActivityModule instance,
      Context context, OnSelectGroupItemClicked clicked) {
    return Preconditions.checkNotNull(instance.providesVehicleGroupListAdapter(context, clicked), "Cannot return null from a non-@Nullable @Provides method");
  }
}
