package app.ui.compose3

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.ui.compose3.ComposeScreensKt.logDeviceConstraints
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.work.DataUploadWorker
import java.util.concurrent.TimeUnit

// Cancel upload work for a platform
fun cancelUploadWork(context: Context, platformId: Int) {
    // This name must match the one built in schedulePeriodicUpload, or the cancel finds nothing to
    // stop.
    val workName = "data_upload_platform_$platformId"
    AppLogger.d(
        "WorkManagerProvider",
        "Cancelling upload work for platform ID: $platformId (work name: $workName)"
    )
    WorkManager.getInstance(context).cancelUniqueWork(workName)
}

// Schedule periodic upload work for connected platforms (uses platform interval)
fun schedulePeriodicUpload(
    context: Context,
    platformId: Int,
    intervalMinutes: Long
) {
    AppLogger.d(
        "WorkManagerProvider",
        "📅 Scheduling periodic upload for platform ID: $platformId (interval: $intervalMinutes minutes)"
    )

    logDeviceConstraints(context)

    // Create constraints - only run when network is connected
    AppLogger.d(
        "WorkManagerProvider",
        "🔒 Building constraints: NetworkType.CONNECTED + Battery not low"
    )
    
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(true) // Skip upload while battery is low
        .setRequiresCharging(false) // Run periodic upload even when not charging
        .setRequiresDeviceIdle(false) // Run even when device is not idle
        .setRequiresStorageNotLow(false) // Allow when storage is low
        .build()

    // Create input data for connected platform types only
    val inputData = Data.Builder()
        .putString("upload_type", "CONNECTED_PLATFORMS")
        .putInt("platform_id", platformId)
        .build()

    // Create periodic work request using the platform interval, first run after one interval
    val workName = "data_upload_platform_$platformId"
    // WorkManager enforces a minimum periodic interval of 15 minutes, so smaller values of
    // intervalMinutes are raised to it. The initial delay pushes the first run back by one full
    // interval instead of running at once.
    val periodicWorkRequest =
        PeriodicWorkRequestBuilder<DataUploadWorker>(
            repeatInterval = intervalMinutes,
            repeatIntervalTimeUnit = TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .setInputData(inputData)
            .setInitialDelay(intervalMinutes, TimeUnit.MINUTES)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)
            .addTag("WorkManagerProvider")
            .addTag("platform_$platformId")
            .build()

    // Schedule periodic work, keeping existing work if it exists
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
        workName,
        ExistingPeriodicWorkPolicy.KEEP,
        periodicWorkRequest
    )

    AppLogger.d(
        "WorkManagerProvider",
        "✅ Periodic upload scheduled for platform ID: $platformId (work name: $workName)"
    )

    // Log work info after scheduling
    try {
        // get() blocks the calling thread until WorkManager answers. Any failure here only skips
        // the log line, because the work has already been enqueued.
        val workInfos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(workName).get()
        if (workInfos.isNotEmpty()) {
            val workInfo = workInfos[0]
            val nextRun = if (workInfo.nextScheduleTimeMillis > 0) {
                val timeFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
                timeFormat.format(java.util.Date(workInfo.nextScheduleTimeMillis))
            } else {
                "Not scheduled yet"
            }
            AppLogger.d(
                "WorkManagerProvider",
                "📊 Work state: ${workInfo.state}, Next run: $nextRun"
            )
        }
    } catch (e: Exception) {
        AppLogger.e("WorkManagerProvider", "Error logging work state after scheduling", e)
    }
}
