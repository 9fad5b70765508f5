package com.ralrizo.platform.core.network

import javax.inject.Qualifier

/**
 * Marks the authentication Retrofit instance.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthRetrofit
