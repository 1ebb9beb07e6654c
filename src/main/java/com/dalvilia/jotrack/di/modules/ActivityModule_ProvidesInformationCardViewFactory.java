/*
 * Supplies the information-card view to Dagger by calling ActivityModule's view provider method,
 * which takes no arguments, through the static helper. The helper throws a NullPointerException on
 * a null result.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.InformationCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesInformationCardViewFactory implements Factory<InformationCardContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesInformationCardViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public InformationCardContract.View get() {
    return providesInformationCardView(module);
  }

  public static ActivityModule_ProvidesInformationCardViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesInformationCardViewFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#providesInformationCardView()}.
   */
  public static InformationCardContract.View providesInformationCardView(ActivityModule instance) {
    // No instance is kept here, so each get call reaches the module method again.
    return Preconditions.checkNotNull(
        instance.providesInformationCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
