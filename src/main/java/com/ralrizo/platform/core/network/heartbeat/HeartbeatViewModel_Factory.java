/*
 * Supplies HeartbeatViewModel objects from a SendHeartbeatUseCase provider and a
 * PreferencesManager provider. get resolves the use case first, then the preferences, and
 * newInstance passes both to the constructor. Because SendHeartbeatUseCase_Factory builds that use
 * case type, one get here can cascade into building a repository and a data collector.
 */
package com.ralrizo.platform.core.network.heartbeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.consent3.PreferencesManager;

public final class HeartbeatViewModel_Factory implements Factory<HeartbeatViewModel> {
  private final Provider<SendHeartbeatUseCase> sendHeartbeatUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public HeartbeatViewModel_Factory(Provider<SendHeartbeatUseCase> sendHeartbeatUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.sendHeartbeatUseCaseProvider = sendHeartbeatUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public HeartbeatViewModel get() {
    return newInstance(sendHeartbeatUseCaseProvider.get(), preferencesManagerProvider.get());
  }

  public static HeartbeatViewModel_Factory create(
      Provider<SendHeartbeatUseCase> sendHeartbeatUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new HeartbeatViewModel_Factory(sendHeartbeatUseCaseProvider, preferencesManagerProvider);
  }

  /**
   * Creates a new view model on each call; keeping one instance per screen is left to whoever
   * calls this.
   */
  public static HeartbeatViewModel newInstance(SendHeartbeatUseCase sendHeartbeatUseCase,
      PreferencesManager preferencesManager) {
    return new HeartbeatViewModel(sendHeartbeatUseCase, preferencesManager);
  }
}
