package com.ralrizo.platform.core.network

/**
 * Marks the authentication Retrofit instance.
 */
@Retention(AnnotationRetention.BINARY)
annotation class AuthRetrofit
