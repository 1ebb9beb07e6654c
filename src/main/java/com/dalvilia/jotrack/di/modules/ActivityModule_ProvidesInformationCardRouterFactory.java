/*
 * Supplies the information-card router to Dagger by passing a Context from contextProvider to
 * ActivityModule's router provider method. get fetches the Context on each call and forwards the
 * module and the Context to the static helper. The helper throws a NullPointerException if the
 * module returns null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.InformationCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesInformationCardRouterFactory implements Factory<InformationCardContract.Router> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesInformationCardRouterFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InformationCardContract.Router get() {
    // The router gets whatever Context the binding behind contextProvider supplies; this factory
    // does not choose one itself.
    return providesInformationCardRouter(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesInformationCardRouterFactory create(ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesInformationCardRouterFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesInformationCardRouter(Context)}.
   */
  public static InformationCardContract.Router providesInformationCardRouter(ActivityModule instance, Context mContext) {
    return Preconditions.checkNotNull(
        instance.providesInformationCardRouter(mContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
