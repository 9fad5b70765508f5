/*
 * Logs a timestamped health-check banner with the attempt number and work id, then writes a full
 * report through ComposeScreensKt.logFullReport using the application context. The run succeeds if
 * that call returns and fails if it throws.
 */
package com.ralrizo.platform.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.ui.compose3.ComposeScreensKt
import com.ralrizo.applogger.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Health check worker that logs WorkManager diagnostics.
 */
class HealthCheckWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .format(Date())

        // The attempt number has no upper bound here because this worker never returns retry.
        AppLogger.d(TAG, """
            🏥 ========== Health Check ==========
            Time: $timestamp
            Attempt: ${runAttemptCount + 1}
            Work ID: $id
        """.trimIndent())

        return try {
            // Log current WorkManager state
            ComposeScreensKt.logFullReport(applicationContext)

            AppLogger.d(TAG, "✅ Health check completed successfully")
            Result.success()
        } catch (e: Exception) {
            AppLogger.e(TAG, "❌ Health check failed", e)
            // Returning failure rather than going through a retry path means a thrown report never
            // triggers another run.
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "HealthCheckWorker"
    }
}
