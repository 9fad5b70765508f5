package com.ralrizo.platform.core.network

/**
 * Categories of network errors
 */
enum class NetworkErrorType {
    NETWORK_CONNECTION,
    TIMEOUT,
    /**
     * SERVER_ERROR and CLIENT_ERROR are never produced by the exception mapping.
     */
    SERVER_ERROR,
    CLIENT_ERROR,
    SSL_ERROR,
    UNKNOWN
}
