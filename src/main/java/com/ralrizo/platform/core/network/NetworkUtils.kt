/*
 * Wraps network calls in retries with growing delays and writes structured log lines about them,
 * and reports connectivity from an optional NetworkMonitor that initialize stores in shared state.
 * retryWithExponentialBackoff runs the caller's block, asks shouldRetry, which relies on
 * categorizeError, whether a failure is worth another attempt, and reports progress through the
 * logRetry functions. categorizeError sorts an error first by HTTP code and, when there is no
 * code, by keywords in its message. Until initialize is called, isNetworkAvailable reports the
 * network as available.
 */
package com.ralrizo.platform.core.network

import com.ralrizo.applogger.AppLogger
import app.network2.NetworkMonitor
import java.net.HttpURLConnection
import kotlinx.coroutines.delay

/**
 * Utility class for network operations and retry logic
 * Enhanced with comprehensive API logging and error categorization
 */
object NetworkUtils {
    
    private const val TAG = "NetworkUtils"

    
    /**
     * Stays null until initialize is called, and a later call replaces it; while it is null,
     * isNetworkAvailable returns true.
     */
    private var connectivityManager: NetworkMonitor? = null
    
    /**
     * Initialize with NetworkMonitor
     */
    fun initialize(manager: NetworkMonitor) {
        connectivityManager = manager
    }

    
    /**
     * Check if device has internet connectivity.
     * Assumes the network is available when not initialized or when the check fails.
     */
    fun isNetworkAvailable(): Boolean {
        // With no monitor, every call logs a warning and returns true, so callers go ahead and let
        // the request itself fail.
        val manager = connectivityManager ?: run {
            AppLogger.w(TAG, "NetworkUtils not initialized, assuming network is available")
            return true
        }
        // An exception from the monitor is also read as "available", which matches the
        // uninitialized case.
        return try {
            manager.hasValidatedInternet()
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error checking network availability", e)
            true
        }
    }

    /**
     * Enhanced operation type enumeration for comprehensive logging
     */
    enum class OperationType {
        API_CALL,
        PLATFORM_SYNC, 
        DATA_REFRESH,
        AUTHENTICATION,
        UPLOAD,
        DOWNLOAD
    }
    
    /**
     * Enhanced error category enumeration
     */
    enum class ErrorCategory {
        NETWORK_CONNECTIVITY,
        SERVER_ERROR,
        CLIENT_ERROR, 
        TIMEOUT,
        AUTHENTICATION,
        RATE_LIMIT,
        UNKNOWN
    }
    
    /**
     * Enhanced network operation logging utility
     */
    fun logNetworkOperation(
        tag: String,
        operation: String,
        url: String? = null,
        duration: Long? = null,
        success: Boolean,
        errorMessage: String? = null,
        operationType: OperationType = OperationType.API_CALL,
        errorCategory: ErrorCategory? = null,
        retryAttempt: Int? = null,
        responseSize: Int? = null
    ) {
        // Optional parts appear only when they are non-null, and category and error text only on
        // failure, e.g. "[API_CALL:fetch] Duration: 120ms Success: true".
        val logMessage = buildString {
            append("[$operationType:$operation]")
            url?.let { append(" URL: $it") }
            duration?.let { append(" Duration: ${it}ms") }
            responseSize?.let { append(" Size: ${it}B") }
            retryAttempt?.let { append(" Retry: $it") }
            append(" Success: $success")
            if (!success) {
                errorCategory?.let { append(" Category: $it") }
                errorMessage?.let { append(" Error: $it") }
            }
        }
        
        if (success) {
            AppLogger.i(tag, logMessage)
        } else {
            // Connectivity failures log as warnings; every other category, including a null one,
            // logs as an error, since the SERVER_ERROR branch and the else branch do the same
            // thing.
            when (errorCategory) {
                ErrorCategory.NETWORK_CONNECTIVITY -> AppLogger.w(tag, logMessage)
                ErrorCategory.SERVER_ERROR -> AppLogger.e(tag, logMessage)
                else -> AppLogger.e(tag, logMessage)
            }
        }
    }
    
    /**
     * Enhanced retry attempt logging
     */
    fun logRetryAttempt(
        tag: String,
        operation: String,
        attempt: Int,
        maxRetries: Int,
        delay: Long,
        error: NetworkResult.Error<*>
    ) {
        // The category is worked out again from the error, so the caller does not pass it in.
        val errorCategory = categorizeError(error)
        val logMessage = buildString {
            append("[$operation] Retry attempt $attempt/$maxRetries in ${delay}ms")
            append(" - Category: $errorCategory")
            error.code?.let { append(" (HTTP $it)") }
            error.exception?.let { append(" [${it::class.java.simpleName}]") }
            append(", Error: ${error.message}")
        }
        AppLogger.w(tag, logMessage)
        
        // Log exception details if available
        error.exception?.let { exception ->
            AppLogger.e(tag, "[$operation] Exception details for retry $attempt", exception)
        }
    }
    
    /**
     * Enhanced retry failure logging
     */
    fun logRetryFailure(
        tag: String,
        operation: String,
        maxRetries: Int,
        totalDuration: Long,
        finalError: NetworkResult.Error<*>
    ) {
        val errorCategory = categorizeError(finalError)
        val logMessage = buildString {
            append("[$operation] All $maxRetries retry attempts failed")
            append(" in ${totalDuration}ms")
            append(" - Final error category: $errorCategory")
            finalError.code?.let { append(" (HTTP $it)") }
            finalError.exception?.let { append(" [${it::class.java.simpleName}]") }
            append(", Message: ${finalError.message}")
        }
        AppLogger.e(tag, logMessage)
        
        // Log final exception details
        finalError.exception?.let { exception ->
            AppLogger.e(tag, "[$operation] Final exception after $maxRetries retries", exception)
        }
        
        // Log performance metrics
        val avgAttemptDuration = totalDuration / maxRetries
        // The average uses integer division over maxRetries, and the retry loop calls this only
        // after it has run all maxRetries attempts. Because the total also includes the delays,
        // 2500ms over 3 attempts logs 833ms.
        AppLogger.i(tag, "[$operation] Retry performance: Average attempt duration: ${avgAttemptDuration}ms, Total duration: ${totalDuration}ms")
    }
    
    /**
     * Log successful retry completion
     */
    fun logRetrySuccess(
        tag: String,
        operation: String, 
        totalAttempts: Int,
        totalDuration: Long
    ) {
        // totalAttempts includes the attempt that succeeded, so success on the second try logs 2.
        AppLogger.i(tag, "[$operation] Retry successful after $totalAttempts attempts in ${totalDuration}ms")
    }

    /**
     * Execute a network operation with progressive exponential backoff retry logic
     */
    suspend fun <T> retryWithExponentialBackoff(
        maxRetries: Int = 3,
        initialDelayMs: Long = 1000,
        maxDelayMs: Long = 10000,
        factor: Double = 2.0,
        tag: String = TAG,
        operation: String = "NETWORK_OPERATION",
        block: suspend () -> NetworkResult<T>
    ): NetworkResult<T> {
        // The delay grows only after a retryable error or a Loading result, never after the last
        // attempt.
        var currentDelay = initialDelayMs
        var lastError: NetworkResult.Error<T>? = null
        val startTime = System.currentTimeMillis()
        
        // Attempts are numbered from 0 to maxRetries - 1, and each one calls block again.
        repeat(maxRetries) { attempt ->
            when (val result = block()) {
                is NetworkResult.Success -> {
                    // Success on the first attempt logs nothing, so retry success logs appear only
                    // when a retry actually happened.
                    if (attempt > 0) {
                        val totalDuration = System.currentTimeMillis() - startTime
                        logRetrySuccess(tag, operation, attempt + 1, totalDuration)
                    }
                    // Because repeat is inline, this return leaves retryWithExponentialBackoff
                    // itself, not just the lambda.
                    return result
                }
                is NetworkResult.Error -> {
                    lastError = result
                    // An error on the final attempt is returned without checking shouldRetry and
                    // without a delay.
                    if (attempt == maxRetries - 1) {
                        // Last attempt failed
                        val totalDuration = System.currentTimeMillis() - startTime
                        logRetryFailure(tag, operation, maxRetries, totalDuration, result)
                        return result
                    }
                    
                    // A non-retryable error ends the loop at once, even if attempts remain.
                    if (shouldRetry(result)) {
                        // Enhanced logging for retry attempts
                        logRetryAttempt(tag, operation, attempt + 1, maxRetries, currentDelay, result)
                        
                        delay(currentDelay)
                        // With the defaults the delays go 1000 and then 2000, and the next would
                        // be 4000, capped at 10000; with maxRetries 3 only the first two are ever
                        // slept.
                        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayMs)
                    } else {
                        // Don't retry for certain error types (like 401, 403)
                        val errorCategory = categorizeError(result)
                        AppLogger.w(tag, "[$operation] Non-retryable error ($errorCategory), stopping retry attempts: ${result.message}")
                        return result
                    }
                }
                is NetworkResult.Loading -> {
                    // Continue retrying if we're in loading state
                    if (attempt < maxRetries - 1) {
                        // Loading on the last attempt skips the delay, so the loop ends and
                        // execution reaches the fallback below.
                        AppLogger.d(tag, "[$operation] Loading state on attempt ${attempt + 1}, retrying in ${currentDelay}ms")
                        delay(currentDelay)
                        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelayMs)
                    }
                }
            }
        }
        
        // Attempts exhausted without a final result: return the last error, or a generic one
        val totalDuration = System.currentTimeMillis() - startTime
        // lastError stays null only when every attempt returned Loading; otherwise the most recent
        // error is returned.
        val finalError = lastError ?: NetworkResult.Error<T>("Max retry attempts exceeded")
        logRetryFailure(tag, operation, maxRetries, totalDuration, finalError)
        return finalError
    }
    
    /**
     * Determine if an error should trigger a retry with enhanced error categorization
     */
    private fun <T> shouldRetry(error: NetworkResult.Error<T>): Boolean {
        // Retrying is decided only by category, plus the code check for client errors.
        val errorCategory = categorizeError(error)
        
        return when (errorCategory) {
            ErrorCategory.NETWORK_CONNECTIVITY -> true
            ErrorCategory.TIMEOUT -> true
            ErrorCategory.SERVER_ERROR -> true // 500-599 errors
            // categorizeError already sends 429 to RATE_LIMIT, so in this branch only 408 returns
            // true; a 404, for example, returns false.
            ErrorCategory.CLIENT_ERROR -> {
                // Only retry specific client errors
                error.code == HttpURLConnection.HTTP_CLIENT_TIMEOUT || // 408
                error.code == 429 // Rate limited
            }
            // Only 401 maps to AUTHENTICATION; a 403 lands in CLIENT_ERROR and is refused there.
            ErrorCategory.AUTHENTICATION -> false // Don't retry auth errors
            ErrorCategory.RATE_LIMIT -> true
            // UNKNOWN covers codes outside 400..599 and null-code errors whose message has none of
            // the keywords, so both of those get retried.
            ErrorCategory.UNKNOWN -> true // Retry unknown errors
        }
    }
    
    /**
     * Categorize error for better logging and handling
     */
    fun categorizeError(error: NetworkResult.Error<*>): ErrorCategory {
        // The first matching branch wins, and message keywords are checked only when code is null:
        // "network connection timeout" becomes NETWORK_CONNECTIVITY, while "Read timeout" becomes
        // TIMEOUT.
        return when {
            // Network connectivity issues
            error.code == null && error.message.contains("network", ignoreCase = true) -> 
                ErrorCategory.NETWORK_CONNECTIVITY
            error.code == null && error.message.contains("connection", ignoreCase = true) -> 
                ErrorCategory.NETWORK_CONNECTIVITY
            
            // Timeout issues
            error.code == null && error.message.contains("timeout", ignoreCase = true) -> 
                ErrorCategory.TIMEOUT
            
            // Authentication issues
            error.code == HttpURLConnection.HTTP_UNAUTHORIZED -> // 401
                ErrorCategory.AUTHENTICATION
            
            // Rate limiting
            error.code == 429 -> 
                ErrorCategory.RATE_LIMIT
            
            // Client errors (4xx except auth, rate limit)
            error.code != null && error.code in 400..499 -> 
                ErrorCategory.CLIENT_ERROR
                
            // Server errors (5xx)
            error.code != null && error.code in 500..599 -> 
                ErrorCategory.SERVER_ERROR
            
            else -> ErrorCategory.UNKNOWN
        }
    }
}
