/*
 * Supplies HeartbeatDataCollector objects from four providers: Context, PlatformDao,
 * PreferencesManager and DeviceInfoCollector. get resolves them left to right and passes them to
 * newInstance, which calls the constructor in that same order. Only create and the constructor
 * store providers; nothing is resolved or cached until get runs, so each get builds a new
 * collector from whatever the providers return then.
 */
package com.ralrizo.platform.core.network.heartbeat;

import app.platform.dao.PlatformDao;

import dagger.internal.Factory;

import android.content.Context;

import app.device.DeviceInfoCollector;

import javax.inject.Provider;

import app.consent3.PreferencesManager;

public final class HeartbeatDataCollector_Factory implements Factory<HeartbeatDataCollector> {
  private final Provider<Context> contextProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Carries DeviceInfoCollector values under the deviceInfoHelper name, matching the constructor
   * parameter rather than the type.
   */
  private final Provider<DeviceInfoCollector> deviceInfoHelperProvider;

  public HeartbeatDataCollector_Factory(Provider<Context> contextProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DeviceInfoCollector> deviceInfoHelperProvider) {
    this.contextProvider = contextProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
  }

  @Override
  public HeartbeatDataCollector get() {
    // A failure in any provider stops construction, and the providers after it are not queried
    // because arguments are evaluated in order.
    return newInstance(contextProvider.get(), platformDaoProvider.get(), preferencesManagerProvider.get(), deviceInfoHelperProvider.get());
  }

  public static HeartbeatDataCollector_Factory create(Provider<Context> contextProvider,
      Provider<PlatformDao> platformDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DeviceInfoCollector> deviceInfoHelperProvider) {
    return new HeartbeatDataCollector_Factory(contextProvider, platformDaoProvider, preferencesManagerProvider, deviceInfoHelperProvider);
  }

  /**
   * Parameter order is fixed by the HeartbeatDataCollector constructor, so swapping the two
   * untyped-looking positions is not possible here, since each position has a distinct type.
   */
  public static HeartbeatDataCollector newInstance(Context context, PlatformDao platformDao,
      PreferencesManager preferencesManager, DeviceInfoCollector deviceInfoHelper) {
    return new HeartbeatDataCollector(context, platformDao, preferencesManager, deviceInfoHelper);
  }
}
