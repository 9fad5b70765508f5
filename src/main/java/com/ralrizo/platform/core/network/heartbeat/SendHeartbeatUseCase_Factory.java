/*
 * Supplies SendHeartbeatUseCase objects from three providers: repository, data collector and
 * preferences. get resolves them in that order and newInstance passes them to the constructor.
 * Resolving the repository and the collector can in turn run HeartbeatRepository_Factory and
 * HeartbeatDataCollector_Factory, which build their own API, DAO, context and device-info
 * dependencies.
 */
package com.ralrizo.platform.core.network.heartbeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.consent3.PreferencesManager;

public final class SendHeartbeatUseCase_Factory implements Factory<SendHeartbeatUseCase> {
  private final Provider<HeartbeatRepository> heartbeatRepositoryProvider;

  private final Provider<HeartbeatDataCollector> heartbeatDataCollectorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SendHeartbeatUseCase_Factory(Provider<HeartbeatRepository> heartbeatRepositoryProvider,
      Provider<HeartbeatDataCollector> heartbeatDataCollectorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.heartbeatRepositoryProvider = heartbeatRepositoryProvider;
    this.heartbeatDataCollectorProvider = heartbeatDataCollectorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SendHeartbeatUseCase get() {
    // Each call returns a new use case with freshly resolved dependencies; nothing is shared
    // between calls unless the providers themselves return shared objects.
    return newInstance(heartbeatRepositoryProvider.get(), heartbeatDataCollectorProvider.get(), preferencesManagerProvider.get());
  }

  public static SendHeartbeatUseCase_Factory create(
      Provider<HeartbeatRepository> heartbeatRepositoryProvider,
      Provider<HeartbeatDataCollector> heartbeatDataCollectorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SendHeartbeatUseCase_Factory(heartbeatRepositoryProvider, heartbeatDataCollectorProvider, preferencesManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without any
   * providers.
   */
  public static SendHeartbeatUseCase newInstance(HeartbeatRepository heartbeatRepository,
      HeartbeatDataCollector heartbeatDataCollector, PreferencesManager preferencesManager) {
    return new SendHeartbeatUseCase(heartbeatRepository, heartbeatDataCollector, preferencesManager);
  }
}
