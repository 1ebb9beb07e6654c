/*
 * Supplies a VerifyCodeContract.View by delegating to ActivityModule.providesVerifyCodeView, which
 * takes no arguments. The result is checked for null on every get call.
 */
package com.dalvilia.jotrack.di.modules;

import com.dalvilia.jotrack.contracts.VerifyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVerifyCodeViewFactory
    implements Factory<VerifyCodeContract.View> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVerifyCodeViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VerifyCodeContract.View get() {
    return providesVerifyCodeView(module);
  }

  public static ActivityModule_ProvidesVerifyCodeViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVerifyCodeViewFactory(module);
  }

  public static VerifyCodeContract.View providesVerifyCodeView(ActivityModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message rather
    // than handing back a null view.
    return Preconditions.checkNotNull(
        instance.providesVerifyCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
