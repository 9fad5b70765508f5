package com.ralrizo.platform.core.network

import javax.inject.Qualifier

/**
 * Marks the main Retrofit instance.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainRetrofit
