package com.ralrizo.platform.core.network

/**
 * Marks the device details Retrofit instance.
 */
@Retention(AnnotationRetention.BINARY)
annotation class DeviceDetailsRetrofit
