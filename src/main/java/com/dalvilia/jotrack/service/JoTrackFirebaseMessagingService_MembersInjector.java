/*
 * Fills the service's SharedPreferencesContract field from a Dagger Provider. create wraps the
 * provider, and injectMembers fetches one instance on each call and assigns it through the static
 * helper. Because the helper assigns the field directly, the field must stay visible to this
 * package.
 */
package com.dalvilia.jotrack.service;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoTrackFirebaseMessagingService_MembersInjector implements MembersInjector<JoTrackFirebaseMessagingService> {
  private final Provider<SharedPreferencesContract> sharedPreferencesContractProvider;

  public JoTrackFirebaseMessagingService_MembersInjector(
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    this.sharedPreferencesContractProvider = sharedPreferencesContractProvider;
  }

  public static MembersInjector<JoTrackFirebaseMessagingService> create(
      Provider<SharedPreferencesContract> sharedPreferencesContractProvider) {
    return new JoTrackFirebaseMessagingService_MembersInjector(sharedPreferencesContractProvider);
  }

  @Override
  public void injectMembers(JoTrackFirebaseMessagingService instance) {
    // Provider.get() runs on every injection, so whether services share one instance depends on
    // how the binding is scoped.
    injectSharedPreferencesContract(instance, sharedPreferencesContractProvider.get());
  }

  public static void injectSharedPreferencesContract(JoTrackFirebaseMessagingService instance,
      SharedPreferencesContract sharedPreferencesContract) {
    instance.sharedPreferencesContract = sharedPreferencesContract;
  }
}
