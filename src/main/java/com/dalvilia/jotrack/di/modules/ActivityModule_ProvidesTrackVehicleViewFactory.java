/*
 * Supplies the track-vehicle view through the module's providesTrackVehicleView, which takes no
 * inputs. Both get() and the static helper check that the result is not null before returning it.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.TrackVehicleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesTrackVehicleViewFactory implements Factory<TrackVehicleContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesTrackVehicleViewFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * The module is consulted on each call, and no copy is kept here.
   */
  @Override
  public TrackVehicleContract.View get() {
    return providesTrackVehicleView(module);
  }

  public static ActivityModule_ProvidesTrackVehicleViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesTrackVehicleViewFactory(module);
  }

  public static TrackVehicleContract.View providesTrackVehicleView(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesTrackVehicleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
