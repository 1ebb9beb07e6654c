/*
 * Produces a MapContract.Router by passing a Context from contextProvider to
 * FragmentModule.providesMapRouter. The Context is looked up only when get() runs. Each call
 * repeats both the lookup and the module call, because nothing is cached.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.MapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesMapRouterFactory implements Factory<MapContract.Router> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  public FragmentModule_ProvidesMapRouterFactory(FragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MapContract.Router get() {
    return providesMapRouter(module, contextProvider.get());
  }

  public static FragmentModule_ProvidesMapRouterFactory create(FragmentModule module,
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvidesMapRouterFactory(module, contextProvider);
  }

  public static MapContract.Router providesMapRouter(FragmentModule instance, Context context) {
    // The router must be non-null; otherwise checkNotNull throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.providesMapRouter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
