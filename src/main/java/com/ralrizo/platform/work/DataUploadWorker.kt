/*
 * Runs one data upload per WorkManager execution and turns its outcome into a Result. doWork first
 * logs a start banner and a snapshot of battery, Doze, power-save and network state. That snapshot
 * is diagnostic only, and its own errors are caught so they never stop the upload. It then reads
 * the upload type and optional platform id from input data, dispatches to UploadRepository or a
 * local helper, and maps the Boolean outcome. A false outcome or a thrown exception goes through
 * resolveRetry, which asks for a retry until the attempt limit; a missing or unknown type fails at
 * once.
 */
package com.ralrizo.platform.work

import android.content.Context
import android.net.ConnectivityManager
import android.os.PowerManager
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.ui.compose3.UploadRepository
import app.ui.compose3.UploadType
import com.ralrizo.applogger.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * WorkManager Worker to handle data upload tasks.
 *
 * The upload type is read from the input data under [KEY_UPLOAD_TYPE] as the name of an [UploadType];
 * an optional "platform_id" selects a single connected platform.
 */
class DataUploadWorker(
    context: Context,
    params: WorkerParameters,
    private val uploadRepository: UploadRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Captured before any logging, so both the success and the exception paths report the full
        // elapsed time, including the device-state checks.
        val startTime = System.currentTimeMillis()
        val startTimestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

        // Detailed diagnostic log - worker started

        AppLogger.d(TAG, """
            🚀 ========== WORK STARTED ==========
            Time: $startTimestamp
            Work ID: ${id}
            Attempt: ${runAttemptCount + 1}/$MAX_RETRY_ATTEMPTS
            Tags: ${tags.joinToString(", ")}
            Input Data: ${inputData.keyValueMap}
        """.trimIndent())

        // Log device state for diagnostics
        try {
            val context = applicationContext
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.packageName)
            val isDeviceIdleMode = powerManager.isDeviceIdleMode
            val isPowerSaveMode = powerManager.isPowerSaveMode
            // A null active network yields Network Connected false and type None instead of
            // throwing.
            val activeNetwork = connectivityManager.activeNetworkInfo
            val isNetworkConnected = activeNetwork?.isConnected == true
            val networkType = activeNetwork?.typeName ?: "None"

            AppLogger.d(TAG, """
                📱 Device State at Execution:
                - Battery Optimization Ignored: $isIgnoringBatteryOptimizations
                - Doze Mode: $isDeviceIdleMode
                - Power Save Mode: $isPowerSaveMode
                - Network Connected: $isNetworkConnected
                - Network Type: $networkType
            """.trimIndent())

            // Warning if constraints may not be met
            if (!isIgnoringBatteryOptimizations) {
                // These warnings only log; none of them changes whether the upload runs.
                AppLogger.w(TAG, "⚠️ Battery optimization NOT ignored - may affect scheduling")
            }
            if (isDeviceIdleMode) {
                AppLogger.w(TAG, "⚠️ Device in Doze mode - limited execution window")
            }
            if (!isNetworkConnected) {
                AppLogger.w(TAG, "⚠️ No network connection - constraint violation possible")
            }
        } catch (e: Exception) {
            AppLogger.e(TAG, "Error logging device state", e)
        }

        // Reached even when the device-state block threw, since that block only logs its error.
        return try {
            // Extract input data
            val uploadTypeString = inputData.getString(KEY_UPLOAD_TYPE)

            // The return inside try exits doWork directly with failure and skips resolveRetry, so
            // bad input never uses up retry attempts.
            if (uploadTypeString == null) {
                AppLogger.e(TAG, "❌ Upload type not specified in work data")
                return Result.failure()
            }

            // valueOf must match an enum constant name exactly and is case-sensitive; for example
            // "platform_data" throws here and fails the work.
            val uploadType = try {
                UploadType.valueOf(uploadTypeString)
            } catch (e: IllegalArgumentException) {
                AppLogger.e(TAG, "❌ Invalid upload type: $uploadTypeString", e)
                return Result.failure()
            }

            // -1 marks an absent key, so a platform_id stored as -1 is treated the same as no
            // platform id.
            val platformId = inputData.getInt("platform_id", -1)
            if (platformId != -1) {
                AppLogger.d(TAG, "📤 Uploading data for platform ID: $platformId")
            } else {
                AppLogger.d(TAG, "📤 Uploading data type: $uploadType")
            }

            // Perform the upload based on type
            val uploadSuccess = when {
                // A platform id only narrows the upload for CONNECTED_PLATFORMS; with any other
                // type it is logged but ignored. For example, PLATFORM_DATA with id 5 still calls
                // uploadPlatformData.
                platformId != -1 && uploadType == UploadType.CONNECTED_PLATFORMS -> {
                    uploadRepository.uploadPlatform(platformId)
                }
                else -> {
                    when (uploadType) {
                        UploadType.PLATFORM_DATA -> {
                            uploadRepository.uploadPlatformData()
                        }
                        UploadType.METRICS_DATA -> {
                            uploadMetricsData()
                        }
                        UploadType.VPN_DATA -> {
                            true
                        }
                        UploadType.CONNECTED_PLATFORMS -> {
                            uploadRepository.uploadConnectedPlatforms()
                        }
                        else -> {
                            AppLogger.e(TAG, "❌ Unknown upload configuration")
                            false
                        }
                    }
                }
            }

            val duration = System.currentTimeMillis() - startTime
            if (uploadSuccess) {
                val completionTimestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

                AppLogger.d(TAG, """
                    ✅ ========== WORK COMPLETED ==========
                    Type: $uploadType
                    Platform ID: ${if (platformId != -1) platformId else "N/A"}
                    Duration: ${duration}ms
                    Time: $completionTimestamp
                """.trimIndent())
                Result.success()
            } else {
                AppLogger.w(TAG, "⚠️ Upload failed after ${duration}ms")
                // A false result reruns the whole of doWork on the next attempt, including the
                // logging and type parsing.
                resolveRetry("Upload failed for type: $uploadType")
            }
        } catch (e: Exception) {
            // Exceptions from the repository calls land here and follow the same retry limit as a
            // false result.
            val duration = System.currentTimeMillis() - startTime
            AppLogger.e(TAG, "❌ ========== WORK FAILED ==========")
            AppLogger.e(TAG, "Duration: ${duration}ms", e)
            resolveRetry("Exception during upload: ${e.message}")
        }
    }

    /**
     * Upload metrics data (currently not implemented in API)
     */
    private fun uploadMetricsData(): Boolean {
        return try {
            AppLogger.d("UploadRepository", "Starting metrics data upload")

            // The metrics API endpoint is not implemented yet
            AppLogger.d("UploadRepository", "Metrics data prepared for upload (API endpoint not yet implemented)")

            true
        } catch (e: Exception) {
            AppLogger.e("UploadRepository", "Error uploading metrics data", e)
            false
        }
    }

    /**
     * Determine whether to retry or fail based on attempt count
     */
    fun resolveRetry(errorMessage: String): Result {
        // runAttemptCount is zero on the first run, so with a limit of 3, runs 0 and 1 return
        // retry and run 2 returns failure, giving at most three executions.
        return if (runAttemptCount < MAX_RETRY_ATTEMPTS - 1) {
            AppLogger.w(TAG, "$errorMessage - Will retry (Attempt ${runAttemptCount + 1}/$MAX_RETRY_ATTEMPTS)")
            Result.retry()
        } else {
            AppLogger.e(TAG, "$errorMessage - Max retry attempts reached, giving up")
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "DataUploadWorker"
        /**
         * Counts total executions including the first, not extra retries.
         */
        private const val MAX_RETRY_ATTEMPTS = 3

        // Input data keys
        const val KEY_UPLOAD_TYPE = "upload_type"
    }
}
