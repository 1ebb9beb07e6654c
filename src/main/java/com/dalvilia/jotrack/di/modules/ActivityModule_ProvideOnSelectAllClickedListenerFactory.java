/*
 * Exposes ActivityModule's select-all listener as a Dagger Factory. Each get() goes through the
 * static helper, which calls the module anew and rejects null, and the factory stores only the
 * module.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.views.adapters.OnSelectGroupItemClicked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOnSelectAllClickedListenerFactory implements Factory<OnSelectGroupItemClicked> {
  private final ActivityModule module;

  public ActivityModule_ProvideOnSelectAllClickedListenerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OnSelectGroupItemClicked get() {
    return provideOnSelectAllClickedListener(module);
  }

  public static ActivityModule_ProvideOnSelectAllClickedListenerFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideOnSelectAllClickedListenerFactory(module);
  }

  public static OnSelectGroupItemClicked provideOnSelectAllClickedListener(ActivityModule instance) {
    // A null returned by the module throws NullPointerException carrying this message, so injected
    // fields never receive null.
    return Preconditions.checkNotNull(instance.provideOnSelectAllClickedListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
