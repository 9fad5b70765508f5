package com.ralrizo.platform.core.network

/**
 * Network error with its type, message, optional HTTP code and cause
 */
data class NetworkError(
    val type: NetworkErrorType,
    val message: String,
    val code: Int? = null,
    val exception: Throwable? = null,
)
