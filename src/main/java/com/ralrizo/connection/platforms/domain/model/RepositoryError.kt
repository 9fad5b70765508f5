package com.ralrizo.connection.platforms.domain.model

import com.ralrizo.platform.core.network.NetworkUtils

/**
 * Error types for repository operations, with a hint whether a retry makes sense.
 */
sealed class RepositoryError {

    /** Human-readable error message */
    abstract val message: String

    /** When this error occurred */
    abstract val timestamp: Long

    /** Categorization for retry logic in calling code */
    abstract val category: NetworkUtils.ErrorCategory

    /** Whether this error suggests the operation is worth retrying */
    abstract val isRetryable: Boolean

    /**
     * Network-related errors, optionally carrying the HTTP status code.
     */
    data class NetworkError(
        override val message: String,
        override val category: NetworkUtils.ErrorCategory,
        val httpCode: Int? = null,
        val exception: Throwable? = null,
        override val timestamp: Long = System.currentTimeMillis()
    ) : RepositoryError() {

        /**
         * The when has no else branch, so a new ErrorCategory value won't compile until it is
         * classified here.
         */
        override val isRetryable: Boolean = when (category) {
            NetworkUtils.ErrorCategory.NETWORK_CONNECTIVITY,
            NetworkUtils.ErrorCategory.TIMEOUT,
            NetworkUtils.ErrorCategory.SERVER_ERROR,
            NetworkUtils.ErrorCategory.RATE_LIMIT,
            NetworkUtils.ErrorCategory.UNKNOWN -> true

            // Repeating the same request won't fix rejected credentials, so no retry.
            NetworkUtils.ErrorCategory.AUTHENTICATION -> false

            // Client errors are final except 408 (Request Timeout) and 429 (Too Many Requests); a
            // null httpCode gives false.
            NetworkUtils.ErrorCategory.CLIENT_ERROR ->
                httpCode == 408 || httpCode == 429
        }
    }

    /**
     * Database/local storage errors.
     */
    data class DatabaseError(
        override val message: String,
        val exception: Throwable? = null,
        override val timestamp: Long = System.currentTimeMillis()
    ) : RepositoryError() {

        /**
         * Reports UNKNOWN but stays non-retryable, unlike a NetworkError with the same category.
         */
        override val category: NetworkUtils.ErrorCategory =
            NetworkUtils.ErrorCategory.UNKNOWN

        // Database errors are not retryable
        override val isRetryable: Boolean = false
    }

    /**
     * Data validation errors, optionally naming the offending field.
     */
    data class ValidationError(
        override val message: String,
        val fieldName: String? = null,
        override val timestamp: Long = System.currentTimeMillis()
    ) : RepositoryError() {

        /**
         * Shares CLIENT_ERROR with 4xx responses, but the retry flag is fixed false regardless of
         * HTTP codes.
         */
        override val category: NetworkUtils.ErrorCategory =
            NetworkUtils.ErrorCategory.CLIENT_ERROR

        // Validation errors are not retryable
        override val isRetryable: Boolean = false
    }

    /**
     * Data synchronization errors.
     */
    data class SyncError(
        override val message: String,
        val syncOperation: String,
        val affectedItemCount: Int = 0,
        override val timestamp: Long = System.currentTimeMillis()
    ) : RepositoryError() {

        /**
         * Reports UNKNOWN and stays retryable, matching how NetworkError treats UNKNOWN.
         */
        override val category: NetworkUtils.ErrorCategory =
            NetworkUtils.ErrorCategory.UNKNOWN

        // Sync errors are always treated as retryable
        override val isRetryable: Boolean = true
    }
}
