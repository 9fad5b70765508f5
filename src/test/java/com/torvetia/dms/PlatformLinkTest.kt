package com.torvetia.dms

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.consent3.PreferencesManager
import com.ralrizo.connection.platforms.ui.model.CookieUiState
import com.ralrizo.connection.platforms.ui.model.getDummyPlatformUiState
import com.ralrizo.connection.webview.view.WebViewActivity
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.models.platform.Platform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** G2 with G11: a login page that succeeds links its platform: connected, its cookies stored, its uploads scheduled. */
@RunWith(RobolectricTestRunner::class)
class PlatformLinkTest : AppScreenTest() {

    @Test
    fun aSuccessfulLoginLinksThePlatform() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        (component.apiClient.get() as PreferencesManager).setEncryptedUserToken(server.signIn("user-1")[0])
        val db = component.database.get() as AppDatabase
        runBlocking(Dispatchers.IO) {
            db.platformDao().insertAll(listOf(Platform(7, "video", "https://video.example/login", "none", null, 1L, 1L, 10, 6,
                "web", true, "", "", "video", null, null)))
        }
        val platform = getDummyPlatformUiState().copy(id = 7, name = "video",
            cookies = listOf(CookieUiState(0, "sid", "video.example", "abc", 7, "", "")))

        val page = open(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("extra_platform", platform))
        click(page, "Success")
        repeat(100) { if (!page.isFinishing) { idle(); Thread.sleep(20) } }

        val stored = runBlocking(Dispatchers.IO) { db.platformDao().getById(7)!! }
        assertEquals("connected", stored.connectionStatus)
        assertNotNull(stored.linkedDate)
        db.openHelper.readableDatabase.query("SELECT name, value FROM cookie WHERE platformId = 7").use {
            it.moveToFirst()
            assertEquals(1, it.count)
            assertEquals("sid=abc", it.getString(0) + "=" + it.getString(1))
        }
        assertEquals(WorkInfo.State.ENQUEUED,
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("data_upload_platform_7").get().single().state)
    }
}
