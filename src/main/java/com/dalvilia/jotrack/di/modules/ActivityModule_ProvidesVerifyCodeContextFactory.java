/*
 * Supplies the Context returned by ActivityModule.providesVerifyCodeContext. The module is asked
 * again on every get call, and a NullPointerException is thrown if it returns null.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVerifyCodeContextFactory
    implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVerifyCodeContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesVerifyCodeContext(module);
  }

  public static ActivityModule_ProvidesVerifyCodeContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVerifyCodeContextFactory(module);
  }

  public static Context providesVerifyCodeContext(ActivityModule instance) {
    // checkNotNull returns the module's Context unchanged when it is non-null and throws with this
    // message otherwise.
    return Preconditions.checkNotNull(
        instance.providesVerifyCodeContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
