/*
 * Sets MapFragment's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on each call and passes it to injectPresenter, which assigns the package-private field
 * directly. That direct field access only works because this class is in MapFragment's package.
 */
package com.dalvilia.jotrack.views.fragments;

import com.dalvilia.jotrack.contracts.MapContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapContract.Presenter> presenterProvider;

  public MapFragment_MembersInjector(Provider<MapContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapContract.Presenter> presenterProvider) {
    return new MapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MapFragment instance, MapContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
