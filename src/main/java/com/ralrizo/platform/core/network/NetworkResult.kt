/*
 * Wraps the outcome of a network call as a success with data, an error with a message and an
 * optional code, field errors and cause, or a loading marker.
 */
package com.ralrizo.platform.core.network

sealed class NetworkResult<out T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    data class Error<T>(
        val message: String,
        val code: Int? = null,
        val errors: List<ErrorField> = emptyList(),
        val exception: Throwable? = null,
    ) : NetworkResult<T>()

    data class Loading<T>(val loading: Boolean = true) : NetworkResult<T>()

    fun isSuccess(): Boolean = this is Success
    fun isError(): Boolean = this is Error
    fun isLoading(): Boolean = this is Loading

    /**
     * Returns data only for Success; Error and Loading both give null.
     */
    fun getOrNull(): T? = when (this) {
        is Success -> data
        else -> null
    }

    fun getErrorMessage(): String? = when (this) {
        is Error -> message
        else -> null
    }

    fun getThrowable(): Throwable? = when (this) {
        is Error -> exception
        else -> null
    }
}
