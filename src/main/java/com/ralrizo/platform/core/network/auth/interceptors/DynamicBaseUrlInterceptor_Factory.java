/*
 * Supplies DynamicBaseUrlInterceptor objects whose only dependency is a PreferencesManager. get
 * resolves the provider on each call and passes the result to newInstance. Because nothing is
 * cached, every call constructs a separate interceptor around whatever PreferencesManager the
 * provider returns.
 */
package com.ralrizo.platform.core.network.auth.interceptors;

import dagger.internal.Factory;

import app.consent3.PreferencesManager;

import javax.inject.Provider;

public final class DynamicBaseUrlInterceptor_Factory implements Factory<DynamicBaseUrlInterceptor> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DynamicBaseUrlInterceptor_Factory(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public DynamicBaseUrlInterceptor get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static DynamicBaseUrlInterceptor_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DynamicBaseUrlInterceptor_Factory(preferencesManagerProvider);
  }

  public static DynamicBaseUrlInterceptor newInstance(PreferencesManager preferencesManager) {
    return new DynamicBaseUrlInterceptor(preferencesManager);
  }
}
