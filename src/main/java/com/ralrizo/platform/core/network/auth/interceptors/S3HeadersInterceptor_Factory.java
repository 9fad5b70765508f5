/*
 * Supplies S3HeadersInterceptor objects from three providers: device info, preferences and an a_2
 * value. get resolves all three, and newInstance converts the a_2 argument before calling the
 * constructor. That conversion is the one step in these factories that can fail at run time
 * instead of at compile time.
 */
package com.ralrizo.platform.core.network.auth.interceptors;

import dagger.internal.Factory;

import app.device.DeviceInfoCollector;

import javax.inject.Provider;

import app.consent3.PreferencesManager;

import M6.a_2;

public final class S3HeadersInterceptor_Factory implements Factory<S3HeadersInterceptor> {
  private final Provider<DeviceInfoCollector> deviceInfoHelperProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Stored under the appParsing name and typed a_2; it becomes the interceptor's third constructor
   * argument.
   */
  private final Provider<a_2> appParsingProvider;

  public S3HeadersInterceptor_Factory(Provider<DeviceInfoCollector> deviceInfoHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<a_2> appParsingProvider) {
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.appParsingProvider = appParsingProvider;
  }

  @Override
  public S3HeadersInterceptor get() {
    return newInstance(deviceInfoHelperProvider.get(), preferencesManagerProvider.get(), appParsingProvider.get());
  }

  public static S3HeadersInterceptor_Factory create(
      Provider<DeviceInfoCollector> deviceInfoHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<a_2> appParsingProvider) {
    return new S3HeadersInterceptor_Factory(deviceInfoHelperProvider, preferencesManagerProvider, appParsingProvider);
  }

  /**
   * Casting through Object lets a cast between unrelated static types compile. The JVM checks only
   * the raw Function0 type, so a value that is not a Function0 throws ClassCastException here, and
   * the String type argument is never checked.
   */
  public static S3HeadersInterceptor newInstance(DeviceInfoCollector deviceInfoHelper,
      PreferencesManager preferencesManager, a_2 appParsing) {
    // a_2 is Kotlin's no-argument function type; the interceptor reads it as () -> String?.
    @SuppressWarnings("unchecked")
    kotlin.jvm.functions.Function0<String> provider = (kotlin.jvm.functions.Function0<String>) (Object) appParsing;
    // The interceptor receives the converted reference, which is the same object that was passed
    // in as appParsing.
    return new S3HeadersInterceptor(deviceInfoHelper, preferencesManager, provider);
  }
}
