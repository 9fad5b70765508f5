/*
 * Supplies LogoutInitializer objects by calling its constructor with a Context, a TokenManager and
 * a PreferencesManager. get resolves the three providers in that order on every call.
 * AuthModule_Companion_ProvideLogoutInitializerFactory yields the same type through
 * AuthModule.Companion instead, so whichever factory the graph wires up decides which construction
 * path runs.
 */
package com.ralrizo.platform.core.network.auth.manager;

import dagger.internal.Factory;

import android.content.Context;

import app.consent3.PreferencesManager;

import javax.inject.Provider;

public final class LogoutInitializer_Factory implements Factory<LogoutInitializer> {
  private final Provider<Context> contextProvider;

  /**
   * TokenManager is the interface type that TokenManagerImpl_Factory produces implementations of.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LogoutInitializer_Factory(Provider<Context> contextProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LogoutInitializer get() {
    return newInstance(contextProvider.get(), tokenManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static LogoutInitializer_Factory create(Provider<Context> contextProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LogoutInitializer_Factory(contextProvider, tokenManagerProvider, preferencesManagerProvider);
  }

  /**
   * Skips the module method entirely, so any setup done in
   * AuthModule.Companion.provideLogoutInitializer does not happen on this path.
   */
  public static LogoutInitializer newInstance(Context context, TokenManager tokenManager,
      PreferencesManager preferencesManager) {
    return new LogoutInitializer(context, tokenManager, preferencesManager);
  }
}
