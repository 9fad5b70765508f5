package com.ralrizo.platform.core.network

import javax.inject.Qualifier

/**
 * Marks the device details Retrofit instance.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DeviceDetailsRetrofit
