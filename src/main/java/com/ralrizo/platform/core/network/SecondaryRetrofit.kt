package com.ralrizo.platform.core.network

/**
 * Marks the country upload Retrofit instance.
 */
@Retention(AnnotationRetention.BINARY)
annotation class SecondaryRetrofit
