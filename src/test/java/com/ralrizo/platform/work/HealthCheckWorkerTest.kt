package com.ralrizo.platform.work

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** WorkManager runs the health check, whose report finds the app's tagged work. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HealthCheckWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun healthCheckRunsToSuccess() {
        // An app start earlier in this JVM may have turned the logger's debug lines off.
        com.ralrizo.applogger.AppLogger.init(true)
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val workManager = WorkManager.getInstance(context)
        val request = OneTimeWorkRequestBuilder<HealthCheckWorker>().addTag("WorkManagerProvider").build()

        workManager.enqueue(request).result.get()

        var state = workManager.getWorkInfoById(request.id).get()!!.state
        repeat(100) {
            if (!state.isFinished) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                state = workManager.getWorkInfoById(request.id).get()!!.state
            }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertTrue(ShadowLog.getLogsForTag("WorkManagerDebugger").any { it.msg == "Found 1 WorkManager task(s)" })
    }
}
