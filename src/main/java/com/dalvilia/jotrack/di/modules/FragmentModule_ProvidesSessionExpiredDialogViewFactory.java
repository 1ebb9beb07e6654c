/*
 * Supplies the session-expired dialog view to Dagger as a Factory whose only input is the module.
 * Each get() defers to the static helper, which calls the module on every request.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.SessionExpiredDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesSessionExpiredDialogViewFactory implements Factory<SessionExpiredDialogContract.View> {
  private final FragmentModule module;

  public FragmentModule_ProvidesSessionExpiredDialogViewFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public SessionExpiredDialogContract.View get() {
    return providesSessionExpiredDialogView(module);
  }

  public static FragmentModule_ProvidesSessionExpiredDialogViewFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvidesSessionExpiredDialogViewFactory(module);
  }

  public static SessionExpiredDialogContract.View providesSessionExpiredDialogView(
      FragmentModule instance) {
    // A null from the module throws a NullPointerException here instead of being injected as the
    // view.
    return Preconditions.checkNotNull(instance.providesSessionExpiredDialogView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
