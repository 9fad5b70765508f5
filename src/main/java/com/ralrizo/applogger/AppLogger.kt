package com.ralrizo.applogger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Logger that writes to Logcat and Firebase Crashlytics
 * Supports structured logging with data maps for extra context
 */
object AppLogger {
    /**
     * Test mode is process-wide because AppLogger is an object. It stays on until resetTestMode is
     * called.
     */
    private var isTestMode = false
    /**
     * Defaults to true, so Logcat output is on until init is called.
     */
    private var isDebugMode = true

    /**
     * Log an error message with optional structured data
     */
    fun e(tag: String, message: String, data: Map<String, String>? = null) {
        // The message is formatted once and the same text goes to Logcat and Crashlytics.
        val formattedMessage = message + formatDataForLog(data)
        if (isDebugMode) {
            Log.e(tag, formattedMessage)
        }
        // Skip Crashlytics calls in test mode
        if (!isTestMode) {
            // Keys are set before the breadcrumb. A later call with the same key overwrites the
            // earlier value.
            setCustomKeys(data)
            logToCrashlytics("E/$tag: $formattedMessage")
        }
    }

    /**
     * Log an error message with Throwable and optional structured data
     */
    fun e(tag: String, message: String, throwable: Throwable?, data: Map<String, String>? = null) {
        val formattedMessage = message + formatDataForLog(data)
        if (isDebugMode) {
            Log.e(tag, formattedMessage, throwable)
        }
        // Skip Crashlytics calls in test mode
        if (!isTestMode) {
            setCustomKeys(data)
            logToCrashlytics("E/$tag: $formattedMessage")
            // The breadcrumb is logged before the exception is recorded. A null throwable only
            // skips the recording.
            throwable?.let { recordToCrashlytics(it) }
        }
    }

    /**
     * Log a debug message (only in debug mode)
     */
    fun d(tag: String, message: String, data: Map<String, String>? = null) {
        // With debug mode off, d reaches neither Logcat nor Crashlytics. The other levels still
        // send to Crashlytics.
        if (isDebugMode) {
            val formattedMessage = message + formatDataForLog(data)
            Log.d(tag, formattedMessage)
            // Skip Crashlytics calls in test mode
            if (!isTestMode) {
                setCustomKeys(data)
                logToCrashlytics("D/$tag: $formattedMessage")
            }
        }
    }

    /**
     * Log an info message
     */
    fun i(tag: String, message: String, data: Map<String, String>? = null) {
        val formattedMessage = message + formatDataForLog(data)
        if (isDebugMode) {
            Log.i(tag, formattedMessage)
        }
        // Skip Crashlytics calls in test mode
        if (!isTestMode) {
            setCustomKeys(data)
            logToCrashlytics("I/$tag: $formattedMessage")
        }
    }

    /**
     * Log a verbose message
     */
    fun v(tag: String, message: String, data: Map<String, String>? = null) {
        val formattedMessage = message + formatDataForLog(data)
        if (isDebugMode) {
            Log.v(tag, formattedMessage)
        }
        // Skip Crashlytics calls in test mode
        if (!isTestMode) {
            setCustomKeys(data)
            logToCrashlytics("V/$tag: $formattedMessage")
        }
    }

    /**
     * Log a warning message
     */
    fun w(tag: String, message: String, data: Map<String, String>? = null) {
        val formattedMessage = message + formatDataForLog(data)
        if (isDebugMode) {
            Log.w(tag, formattedMessage)
        }
        // Skip Crashlytics calls in test mode
        if (!isTestMode) {
            setCustomKeys(data)
            logToCrashlytics("W/$tag: $formattedMessage")
        }
    }
    
    /**
     * Format data map for logging by converting to readable string
     */
    /** One entry as the data line shows it, key=value (LambdaDispatcher2 kind 14). */
    fun formatEntry(entry: Map.Entry<*, *>): String = "${entry.key}=${entry.value}"

    private fun formatDataForLog(data: Map<String, String>?): String {
        // mapOf("a" to "1", "b" to "2") gives " | Data: a=1, b=2". Null or empty gives "".
        return if (data.isNullOrEmpty()) {
            ""
        } else {
            " | Data: ${data.entries.joinToString(", ") { "${it.key}=${it.value}" }}"
        }
    }
    
    /**
     * Log message to Crashlytics as a breadcrumb
     */
    private fun logToCrashlytics(message: String) {
        // Any Exception from Crashlytics, such as Firebase not being set up, is dropped so logging
        // never throws Exceptions to the caller.
        try {
            FirebaseCrashlytics.getInstance().log(message)
        } catch (e: Exception) {
            // Ignore Crashlytics failures
        }
    }

    /**
     * Record exception to Crashlytics
     */
    private fun recordToCrashlytics(throwable: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Exception) {
            // Ignore Crashlytics failures
        }
    }
    
    /**
     * Set custom keys from data map for Crashlytics
     */
    private fun setCustomKeys(data: Map<String, String>?) {
        // Each key has its own try, so one failing key does not stop the rest.
        data?.forEach { (key, value) ->
            try {
                FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            } catch (e: Exception) {
                // Ignore Crashlytics failures
            }
        }
    }
    /**
     * Initialize the logger with mode configuration
     * @param isDebug Whether running in debug mode
     */
    fun init(isDebug: Boolean) {
        // Only gates Logcat output and the whole d path. The other levels still reach Crashlytics.
        isDebugMode = isDebug
    }
    
    /**
     * Initialize for testing to avoid Firebase Crashlytics calls
     */
    fun initForTesting() {
        isTestMode = true
    }
    
    /**
     * Reset test mode for testing
     */
    fun resetTestMode() {
        isTestMode = false
    }
    
    /**
     * Set unique device ID for Crashlytics
     */
    fun setDeviceId(uniqueDeviceId: String?) {
        // A null id leaves any earlier uniqueDeviceId value in place.
        if (!isTestMode && uniqueDeviceId != null) {
            try {
                FirebaseCrashlytics.getInstance().setCustomKey("uniqueDeviceId", uniqueDeviceId)
            } catch (e: Exception) {
                // Ignore Crashlytics failures
            }
        }
    }
    
    /**
     * Set user information in Crashlytics
     */
    fun setUser(userRegId: String?, deviceRegId: String?, name: String?) {
        if (!isTestMode) {
            try {
                FirebaseCrashlytics.getInstance().apply {
                    // Each null argument is skipped and keeps its earlier value. One try covers
                    // all three, so a failure skips the remaining ones.
                    userRegId?.let { setUserId(it) }
                    deviceRegId?.let { setCustomKey("deviceRegId", it) }
                    name?.let { setCustomKey("user_name", it) }
                }
            } catch (e: Exception) {
                // Ignore Crashlytics failures
            }
        }
    }
}
