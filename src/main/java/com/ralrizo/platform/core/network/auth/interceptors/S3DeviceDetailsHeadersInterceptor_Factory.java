/*
 * Supplies S3DeviceDetailsHeadersInterceptor objects from a DeviceInfoCollector provider and a
 * PreferencesManager provider. get resolves both providers and forwards them, in constructor
 * order, to newInstance. create only stores the providers, so the construction cost and any
 * provider failure arrive with the first get.
 */
package com.ralrizo.platform.core.network.auth.interceptors;

import dagger.internal.Factory;

import app.device.DeviceInfoCollector;

import javax.inject.Provider;

import app.consent3.PreferencesManager;

public final class S3DeviceDetailsHeadersInterceptor_Factory implements Factory<S3DeviceDetailsHeadersInterceptor> {
  private final Provider<DeviceInfoCollector> deviceInfoHelperProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public S3DeviceDetailsHeadersInterceptor_Factory(
      Provider<DeviceInfoCollector> deviceInfoHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public S3DeviceDetailsHeadersInterceptor get() {
    // The device collector is resolved before the preferences, because Java evaluates arguments
    // left to right.
    return newInstance(deviceInfoHelperProvider.get(), preferencesManagerProvider.get());
  }

  public static S3DeviceDetailsHeadersInterceptor_Factory create(
      Provider<DeviceInfoCollector> deviceInfoHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new S3DeviceDetailsHeadersInterceptor_Factory(deviceInfoHelperProvider, preferencesManagerProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly, with no providers involved.
   */
  public static S3DeviceDetailsHeadersInterceptor newInstance(DeviceInfoCollector deviceInfoHelper,
      PreferencesManager preferencesManager) {
    return new S3DeviceDetailsHeadersInterceptor(deviceInfoHelper, preferencesManager);
  }
}
