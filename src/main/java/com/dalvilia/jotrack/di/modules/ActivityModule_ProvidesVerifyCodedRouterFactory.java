/*
 * Supplies a VerifyCodeContract.Router by passing a Context from the injected provider to
 * ActivityModule.providesVerifyCodedRouter. The Context is fetched anew on each get call, and the
 * module's result is checked for null before it is returned.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import com.dalvilia.jotrack.contracts.VerifyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesVerifyCodedRouterFactory
    implements Factory<VerifyCodeContract.Router> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesVerifyCodedRouterFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifyCodeContract.Router get() {
    // The Context provider is consulted only here, when a router is requested, and not when the
    // factory is constructed.
    return providesVerifyCodedRouter(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesVerifyCodedRouterFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesVerifyCodedRouterFactory(module, contextProvider);
  }

  public static VerifyCodeContract.Router providesVerifyCodedRouter(
      ActivityModule instance, Context context) {
    // A null router from the module causes checkNotNull to throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.providesVerifyCodedRouter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
