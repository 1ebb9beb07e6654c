/*
 * Supplies a TrackVehicleContract.Interactor from the module method providesTrackVehicle, which
 * takes no arguments. The result is checked for null before it is returned.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.TrackVehicleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesTrackVehicleFactory implements Factory<TrackVehicleContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesTrackVehicleFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * No instance is held here, so each call asks the module again.
   */
  @Override
  public TrackVehicleContract.Interactor get() {
    return providesTrackVehicle(module);
  }

  public static ActivityModule_ProvidesTrackVehicleFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesTrackVehicleFactory(module);
  }

  /**
   * Can be called directly with a module instance when no factory object is wanted.
   */
  public static TrackVehicleContract.Interactor providesTrackVehicle(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesTrackVehicle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
