/*
 * Supplies the MapContract.View returned by FragmentModule.providesMapView, the view type the map
 * presenter factory requests through viewProvider.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.MapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesMapViewFactory implements Factory<MapContract.View> {
  private final FragmentModule module;

  public FragmentModule_ProvidesMapViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public MapContract.View get() {
    return providesMapView(module);
  }

  public static FragmentModule_ProvidesMapViewFactory create(FragmentModule module) {
    return new FragmentModule_ProvidesMapViewFactory(module);
  }

  public static MapContract.View providesMapView(FragmentModule instance) {
    // Each get() calls the module anew and turns a null view into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesMapView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
