package com.ralrizo.platform.work

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.upload.UploadFixture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The periodic upload of a connected platform runs through the worker and is removed when cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataUploadWorkerTest {
    private val fixture = UploadFixture()
    private val context: Context = fixture.backend.context

    @After
    fun tearDown() = fixture.close()

    @Test
    fun scheduledUploadRunsAndCancellingRemovesIt() {
        fixture.connect("/orders")
        // The worker is made as DataUploadWorkerFactory makes it, with the component's upload repository.
        val factory = object : WorkerFactory() {
            override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? =
                if (name == DataUploadWorker::class.java.name) DataUploadWorker(c, p, fixture.uploadRepository) else null
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setWorkerFactory(factory).setExecutor(SynchronousExecutor()).build())
        val workManager = WorkManager.getInstance(context)
        // Scheduled as schedulePeriodicUpload schedules it.
        val request = PeriodicWorkRequestBuilder<DataUploadWorker>(15, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(true).build())
            .setInputData(Data.Builder().putString("upload_type", "CONNECTED_PLATFORMS").putInt("platform_id", 1).build())
            .setInitialDelay(15, TimeUnit.MINUTES).addTag("WorkManagerProvider").build()
        workManager.enqueueUniquePeriodicWork("data_upload_platform_1", ExistingPeriodicWorkPolicy.KEEP, request).result.get()
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        driver.setAllConstraintsMet(request.id)
        driver.setInitialDelayMet(request.id)

        repeat(200) { if (fixture.backend.server.objects().keys.none { "/ap/" in it }) Thread.sleep(50) }
        assertEquals(1, fixture.backend.server.objects().keys.count { "/shop/ap/metadata_orders_" in it })

        workManager.cancelUniqueWork("data_upload_platform_1").result.get()
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(request.id).get()!!.state)
    }
}
