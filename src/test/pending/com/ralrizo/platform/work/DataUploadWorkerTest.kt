package com.ralrizo.platform.work

// Waits in src/test/pending until UploadRepository is in the build; then create the worker through
// the app's worker factory (R1.a_2 with DataUploadWorkerFactory) with the component's repository.

import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.ui.compose3.UploadRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataUploadWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun finished(wm: WorkManager, id: java.util.UUID): WorkInfo.State {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = wm.getWorkInfoById(id).get()!!.state
            if (state.isFinished) return state
            Thread.sleep(20)
        }
        return wm.getWorkInfoById(id).get()!!.state
    }

    @Test
    fun uploadRuns() {
        val factory = object : WorkerFactory() {
            override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? =
                if (name == DataUploadWorker::class.java.name) DataUploadWorker(c, p, UploadRepository()) else null
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setWorkerFactory(factory).setExecutor(SynchronousExecutor()).build())
        val wm = WorkManager.getInstance(context)
        val req = OneTimeWorkRequestBuilder<DataUploadWorker>()
            .setInputData(Data.Builder().putString("upload_type", "CONNECTED_PLATFORMS").putInt("platform_id", 7).build()).build()
        wm.enqueue(req).result.get()
        val bad = OneTimeWorkRequestBuilder<DataUploadWorker>()
            .setInputData(Data.Builder().putString("upload_type", "NOPE").build()).build()
        wm.enqueue(bad).result.get()
        assertEquals(WorkInfo.State.SUCCEEDED, finished(wm, req.id))
        assertEquals(WorkInfo.State.FAILED, finished(wm, bad.id))
    }
}
