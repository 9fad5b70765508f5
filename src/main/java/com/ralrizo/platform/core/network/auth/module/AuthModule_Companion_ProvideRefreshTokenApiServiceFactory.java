/*
 * Supplies RefreshTokenApiService by resolving a Retrofit from its provider and passing it to
 * AuthModule.Companion.provideRefreshTokenApiService. The result goes through s0.c_2.u and is
 * returned as the same reference. Each get call asks the module again, so this class never reuses
 * a service.
 */
package com.ralrizo.platform.core.network.auth.module;

import dagger.internal.Factory;

import com.ralrizo.platform.core.network.auth.domain.service.RefreshTokenApiService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideRefreshTokenApiServiceFactory implements Factory<RefreshTokenApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_Companion_ProvideRefreshTokenApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshTokenApiService get() {
    return provideRefreshTokenApiService(retrofitProvider.get());
  }

  public static AuthModule_Companion_ProvideRefreshTokenApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthModule_Companion_ProvideRefreshTokenApiServiceFactory(retrofitProvider);
  }

  public static RefreshTokenApiService provideRefreshTokenApiService(Retrofit retrofit) {
    // How the service is derived from Retrofit is decided entirely by the companion method.
    RefreshTokenApiService service = AuthModule.Companion.provideRefreshTokenApiService(retrofit);
    // checks that the provided instance is not null
    s0.c_2.u(service);
    return service;
  }
}
