package com.ralrizo.platform.core.network.auth

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralrizo.login.view.LoginActivity
import com.ralrizo.platform.core.network.BackendFixture
import com.ralrizo.platform.core.network.auth.domain.usecase.LogoutUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutUseCaseTest {
    private val fixture = BackendFixture()

    class IdleWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    @After
    fun tearDown() = fixture.close()

    @Test
    fun logoutClearsSessionAndWorkAndOpensLogin() {
        WorkManager.initialize(fixture.context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val work = OneTimeWorkRequestBuilder<IdleWorker>().setInitialDelay(1, java.util.concurrent.TimeUnit.HOURS).build()
        WorkManager.getInstance(fixture.context).enqueue(work).result.get()
        fixture.signIn("user-1")
        var called = false

        val job = Thread { runBlocking { LogoutUseCase(fixture.context, fixture.prefs).execute { called = true } } }
        job.start()
        val deadline = System.currentTimeMillis() + 5_000
        while (job.isAlive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(called)
        assertEquals("", fixture.prefs.getEncryptedUserToken())
        assertEquals("", fixture.prefs.getUserRegId())
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(fixture.context).getWorkInfoById(work.id).get()!!.state)
        val started = shadowOf(fixture.context).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("from_logout", false))
    }
}
