package com.ralrizo.platform.core.network

/**
 * Marks the main Retrofit instance.
 */
@Retention(AnnotationRetention.BINARY)
annotation class MainRetrofit
