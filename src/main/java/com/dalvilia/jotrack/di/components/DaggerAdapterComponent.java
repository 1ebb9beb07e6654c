/*
 * Implements AdapterComponent with no state; instances come from create or from the builder.
 */
package com.dalvilia.jotrack.di.components;

import com.dalvilia.jotrack.di.modules.AdapterModule;

import dagger.internal.Preconditions;

public final class DaggerAdapterComponent implements AdapterComponent {
  private DaggerAdapterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AdapterComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public AdapterComponent build() {
      return new DaggerAdapterComponent();
    }

    /**
     * Throws on a null module, but otherwise ignores it because nothing in this component uses its
     * bindings.
     */
    @Deprecated
    public Builder adapterModule(AdapterModule adapterModule) {
      Preconditions.checkNotNull(adapterModule);
      return this;
    }
  }
}
