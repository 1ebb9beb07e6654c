package com.dalvilia.jotrack.di.components;

import com.dalvilia.jotrack.JoTrackApplication;
import com.dalvilia.jotrack.di.modules.ApplicationModule;

import dagger.internal.Preconditions;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * JoTrackApplication has no @Inject members, so there is nothing to set.
   */
  @Override
  public void inject(JoTrackApplication joTrackApplication) {
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * ApplicationModule provides nothing, so the module is only null-checked and not stored.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      return new DaggerApplicationComponent();
    }
  }
}
