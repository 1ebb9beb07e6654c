/*
 * Provides the selected-card click listener by delegating to ActivityModule on every get(). The
 * static helper does the real work, a module call and a null check, so it can also be used without
 * creating a factory instance.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.views.adapters.OnSelectedCardItemClicked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOnSelectCardClickedListenerFactory implements Factory<OnSelectedCardItemClicked> {
  private final ActivityModule module;

  public ActivityModule_ProvideOnSelectCardClickedListenerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OnSelectedCardItemClicked get() {
    return provideOnSelectCardClickedListener(module);
  }

  public static ActivityModule_ProvideOnSelectCardClickedListenerFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideOnSelectCardClickedListenerFactory(module);
  }

  public static OnSelectedCardItemClicked provideOnSelectCardClickedListener(
      ActivityModule instance) {
    // Fails with NullPointerException and this message when the module yields null, because the
    // provided type is declared non-nullable.
    return Preconditions.checkNotNull(instance.provideOnSelectCardClickedListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
