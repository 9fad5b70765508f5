package com.torvetia.dms

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.consent3.PreferencesManager
import app.home.AppComponent2
import backend.BackendServer
import com.ralrizo.connection.manage.view.ManagePlatformActivity
import com.ralrizo.platform.core.database.models.platform.Platform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** G4 and G5 as the screen runs them: ManagePlatformActivity lists connected and disconnected platforms; Manage, Unlink and a reason disconnect one. */
@RunWith(RobolectricTestRunner::class)
class ManagePlatformActivityTest : AppScreenTest() {

    private fun platform(id: Int, name: String, status: String) =
        Platform(id, name, "https://$name.example/login", status, 9L, 1L, 1L, 5, 5, "web", true, null, null, name, null, null)

    @Test
    fun manageUnlinkAndAReasonDisconnectAConnectedPlatform() {
        com.ralrizo.platform.core.network.BackendFixture.online(app)
        (component.apiClient.get() as PreferencesManager).setEncryptedUserToken(server.signIn("user-1")[0])
        val dao = AppComponent2.providePlatformDao(component)
        runBlocking(Dispatchers.IO) { dao.insertAll(listOf(platform(1, "shop", "connected"), platform(2, "video", "disconnected"))) }

        val screen = open(ManagePlatformActivity::class.java)
        await(screen, "video")
        assertTrue("shop" in texts(screen))
        // Only the connected platform can be managed.
        assertEquals(1, texts(screen).count { it == "Manage" })

        click(screen, "Manage")
        click(screen, "Unlink")
        click(screen, "Privacy concerns")
        click(screen, "Submit")
        await(screen, "Close")

        val record = server.received("account-disconnection/record").last().asJsonObject
        assertEquals("privacy_concern", record["reasonCode"].asString)
        assertEquals(1, record["platformId"].asInt)
        assertEquals("disconnected", runBlocking(Dispatchers.IO) { dao.getById(1)!!.connectionStatus })
        assertFalse("Manage" in texts(screen))
    }
}
