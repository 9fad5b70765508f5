/*
 * Supplies TokenManagerImpl objects from a PreferencesManager provider and a
 * RefreshTokenApiService provider. get resolves both providers and newInstance passes them to the
 * constructor. RefreshTokenApiService is the type that
 * AuthModule_Companion_ProvideRefreshTokenApiServiceFactory returns, so resolving it can in turn
 * build a service from Retrofit.
 */
package com.ralrizo.platform.core.network.auth.manager;

import dagger.internal.Factory;

import com.ralrizo.platform.core.network.auth.domain.service.RefreshTokenApiService;

import javax.inject.Provider;

import app.consent3.PreferencesManager;

public final class TokenManagerImpl_Factory implements Factory<TokenManagerImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<RefreshTokenApiService> refreshTokenApiServiceProvider;

  public TokenManagerImpl_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RefreshTokenApiService> refreshTokenApiServiceProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.refreshTokenApiServiceProvider = refreshTokenApiServiceProvider;
  }

  @Override
  public TokenManagerImpl get() {
    // Preferences are resolved first, then the refresh service, which follows Java's left-to-right
    // argument evaluation.
    return newInstance(preferencesManagerProvider.get(), refreshTokenApiServiceProvider.get());
  }

  public static TokenManagerImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RefreshTokenApiService> refreshTokenApiServiceProvider) {
    return new TokenManagerImpl_Factory(preferencesManagerProvider, refreshTokenApiServiceProvider);
  }

  /**
   * Returns the concrete TokenManagerImpl class; other factories here take the TokenManager type,
   * so a binding elsewhere has to connect the two.
   */
  public static TokenManagerImpl newInstance(PreferencesManager preferencesManager,
      RefreshTokenApiService refreshTokenApiService) {
    return new TokenManagerImpl(preferencesManager, refreshTokenApiService);
  }
}
