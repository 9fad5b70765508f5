/*
 * Turns Retrofit calls into NetworkResult values and logs each outcome under the caller's tag.
 * safeApiCall runs the call. A 2xx response with a body becomes Success. A 2xx response with no
 * body, or a non-2xx response, becomes Error carrying the HTTP code. A thrown exception is mapped
 * by mapExceptionToNetworkError into an Error with a user-facing message, while cancellation is
 * rethrown. safeApiCallWithWrapper builds on safeApiCall for ApiResponse bodies and also requires
 * the wrapper's success flag and non-null data.
 */
@file:JvmName("ApiServiceKt")

package com.ralrizo.platform.core.network

import com.ralrizo.applogger.AppLogger
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Maps exceptions to standardized network errors
 */
private fun mapExceptionToNetworkError(exception: Throwable): NetworkError {
    // Branch order matters: UnknownHostException, SocketTimeoutException and SSLException are all
    // IOException subclasses, so the generic IOException case must stay after them or it would
    // catch them first. No branch sets code.
    return when (exception) {
        is UnknownHostException -> NetworkError(
            type = NetworkErrorType.NETWORK_CONNECTION,
            message = "No internet connection. Please check your network settings.",
            exception = exception
        )

        is SocketTimeoutException -> NetworkError(
            type = NetworkErrorType.TIMEOUT,
            message = "Request timed out. Please try again.",
            exception = exception
        )

        is SSLException -> NetworkError(
            type = NetworkErrorType.SSL_ERROR,
            message = "Secure connection failed. Please try again.",
            exception = exception
        )

        is IOException -> NetworkError(
            type = NetworkErrorType.NETWORK_CONNECTION,
            message = "Network error occurred. Please check your connection.",
            exception = exception
        )

        else -> NetworkError(
            type = NetworkErrorType.UNKNOWN,
            message = exception.message ?: "An unexpected error occurred",
            exception = exception
        )
    }
}

/**
 * Safely makes an API call and maps its response to a NetworkResult
 */
suspend fun <T> safeApiCall(
    tag: String = "NetworkCall",
    apiCall: suspend () -> Response<T>,
): NetworkResult<T> {
    return try {
        AppLogger.d(tag, "Making network call")
        val response = apiCall()

        if (response.isSuccessful) {
            // A null body, such as Retrofit gives for a 204 response, yields Error with code 204
            // instead of Success.
            response.body()?.let { data ->
                AppLogger.d(tag, "Network call successful")
                NetworkResult.Success(data)
            } ?: run {
                AppLogger.w(tag, "Empty response body")
                NetworkResult.Error(
                    message = "Empty response body",
                    code = response.code()
                )
            }
        } else {
            val errorMessage = "HTTP ${response.code()}: ${response.message()}"
            AppLogger.e(tag, errorMessage)
            // The log keeps both code and reason phrase, e.g. "HTTP 404: Not Found", but the
            // result gets only "Not Found", or "Server error" when the phrase is empty.
            NetworkResult.Error(
                message = response.message().ifEmpty { "Server error" },
                code = response.code()
            )
        }
    } catch (exception: CancellationException) {
        // Must precede the Exception catch, since CancellationException is an Exception;
        // rethrowing lets coroutine cancellation propagate instead of becoming an Error result.
        throw exception
    } catch (exception: Exception) {
        val networkError = mapExceptionToNetworkError(exception)
        AppLogger.e(tag, "Network call failed: ${networkError.message}", exception)
        NetworkResult.Error(
            message = networkError.message,
            code = networkError.code,
            exception = exception
        )
    }
}

/**
 * Safely makes an API call whose body is an ApiResponse wrapper and unwraps its data
 */
suspend fun <T> safeApiCallWithWrapper(
    tag: String = "NetworkCall",
    apiCall: suspend () -> Response<ApiResponse<T>>,
): NetworkResult<T> {
    // Error and Loading are re-created rather than returned as is because the type parameter
    // changes from ApiResponse<T> to T.
    return when (val result = safeApiCall<ApiResponse<T>>(tag, apiCall)) {
        is NetworkResult.Success -> {
            val wrappedResponse = result.data
            // A body such as {"success":true,"data":null} still becomes Error. That Error carries
            // no HTTP code and not the wrapper's errors list.
            if (wrappedResponse.success && wrappedResponse.data != null) {
                AppLogger.d(tag, "API response successful")
                NetworkResult.Success(wrappedResponse.data)
            } else {
                // Only a null message falls back; an empty message string passes through
                // unchanged.
                val errorMessage = wrappedResponse.message ?: "API returned unsuccessful response"
                AppLogger.w(tag, errorMessage)
                NetworkResult.Error(message = errorMessage)
            }
        }

        is NetworkResult.Error -> NetworkResult.Error(
            message = result.message,
            code = result.code,
            errors = result.errors,
            exception = result.exception
        )

        is NetworkResult.Loading -> NetworkResult.Loading(result.loading)
    }
}
