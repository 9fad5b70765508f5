/*
 * Exposes KeyModule.provide as a Factory of Boolean through one shared instance. create returns
 * the holder's single object, and get autoboxes the constant true on every call.
 */
package com.ralrizo.platform.core.network.heartbeat;

import dagger.internal.Factory;

public final class HeartbeatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HeartbeatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return HeartbeatViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first use, so INSTANCE is created once, lazily,
   * without explicit locking.
   */
  public static final class InstanceHolder {
    private static final HeartbeatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeartbeatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HeartbeatViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
