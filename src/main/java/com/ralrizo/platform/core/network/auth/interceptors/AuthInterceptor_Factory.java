/*
 * Supplies AuthInterceptor objects from a TokenManager provider and a DeviceInfoCollector
 * provider. get resolves both on every call and passes them to newInstance, which calls the
 * constructor directly. create only wraps the providers, so a missing binding surfaces at the
 * first get call.
 */
package com.ralrizo.platform.core.network.auth.interceptors;

import dagger.internal.Factory;

import com.ralrizo.platform.core.network.auth.manager.TokenManager;

import app.device.DeviceInfoCollector;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Holds DeviceInfoCollector values despite the helper wording in its name; the constructor
   * parameter uses the same name.
   */
  private final Provider<DeviceInfoCollector> deviceInfoHelperProvider;

  public AuthInterceptor_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<DeviceInfoCollector> deviceInfoHelperProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
  }

  @Override
  public AuthInterceptor get() {
    // No caching here: two calls give two interceptors unless the caller's provider scopes the
    // result.
    return newInstance(tokenManagerProvider.get(), deviceInfoHelperProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<TokenManager> tokenManagerProvider,
      Provider<DeviceInfoCollector> deviceInfoHelperProvider) {
    return new AuthInterceptor_Factory(tokenManagerProvider, deviceInfoHelperProvider);
  }

  public static AuthInterceptor newInstance(TokenManager tokenManager,
      DeviceInfoCollector deviceInfoHelper) {
    return new AuthInterceptor(tokenManager, deviceInfoHelper);
  }
}
