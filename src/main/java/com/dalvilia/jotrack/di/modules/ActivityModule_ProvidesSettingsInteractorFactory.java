/*
 * Supplies a SettingsContract.Interactor by passing every get() to the held ActivityModule, which
 * takes no inputs. No instance is kept here, so each get() reaches the module method again.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSettingsInteractorFactory
    implements Factory<SettingsContract.Interactor> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSettingsInteractorFactory(ActivityModule module) {

    this.module = module;
  }

  @Override
  public SettingsContract.Interactor get() {
    return providesSettingsInteractor(module);
  }

  public static ActivityModule_ProvidesSettingsInteractorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSettingsInteractorFactory(module);
  }

  /**
   * A null Interactor from the module throws NullPointerException with the message below rather
   * than being returned.
   */
  public static SettingsContract.Interactor providesSettingsInteractor(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSettingsInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
