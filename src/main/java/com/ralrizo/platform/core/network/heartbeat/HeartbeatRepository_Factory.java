/*
 * Supplies HeartbeatRepository objects wrapping a HeartbeatApi resolved on each get call. Nothing
 * is cached, so repeated calls create separate repositories over whatever API instance the
 * provider returns.
 */
package com.ralrizo.platform.core.network.heartbeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeartbeatRepository_Factory implements Factory<HeartbeatRepository> {
  private final Provider<HeartbeatApi> heartbeatApiProvider;

  public HeartbeatRepository_Factory(Provider<HeartbeatApi> heartbeatApiProvider) {
    this.heartbeatApiProvider = heartbeatApiProvider;
  }

  @Override
  public HeartbeatRepository get() {
    return newInstance(heartbeatApiProvider.get());
  }

  public static HeartbeatRepository_Factory create(Provider<HeartbeatApi> heartbeatApiProvider) {
    return new HeartbeatRepository_Factory(heartbeatApiProvider);
  }

  public static HeartbeatRepository newInstance(HeartbeatApi heartbeatApi) {
    return new HeartbeatRepository(heartbeatApi);
  }
}
