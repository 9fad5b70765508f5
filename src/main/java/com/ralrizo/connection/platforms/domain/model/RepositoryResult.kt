/*
 * Wraps a repository outcome as Success carrying data, Error carrying a RepositoryError, or
 * Loading; callers branch on the state flags or extract values.
 */
package com.ralrizo.connection.platforms.domain.model

/**
 * Result wrapper for repository operations.
 *
 * Provides structured error handling and loading states without exceptions.
 */
sealed class RepositoryResult<out T> {

    data class Success<T>(val data: T) : RepositoryResult<T>()

    data class Error<T>(val error: RepositoryError) : RepositoryResult<T>()

    data class Loading<T>(val loading: Boolean = true) : RepositoryResult<T>()

    val isSuccess: Boolean get() = this is Success
    val isError: Boolean get() = this is Error
    val isLoading: Boolean get() = this is Loading

    /**
     * Returns data only for Success, so Error and Loading both yield null.
     */
    fun getOrNull(): T? = when (this) {
        is Success -> data
        else -> null
    }

    fun getErrorOrNull(): RepositoryError? = when (this) {
        is Error -> error
        else -> null
    }
}
