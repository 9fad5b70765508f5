package com.ralrizo.platform.core.network

/**
 * Marks the VPN upload Retrofit instance.
 */
@Retention(AnnotationRetention.BINARY)
annotation class VPNRetrofit
