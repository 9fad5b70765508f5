/*
 * Groups two non-instantiable holders: BindsModule declares HeartbeatViewModel as a ViewModel, and
 * KeyModule exposes a constant flag.
 */
package com.ralrizo.platform.core.network.heartbeat;

import androidx.lifecycle.ViewModel;

public final class HeartbeatViewModel_HiltModules {
  private HeartbeatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and without a body; it only declares that a HeartbeatViewModel can be supplied
     * wherever a ViewModel is expected.
     */
    public abstract ViewModel binds(HeartbeatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and reads no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
