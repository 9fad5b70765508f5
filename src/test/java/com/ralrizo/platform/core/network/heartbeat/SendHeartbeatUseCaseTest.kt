package com.ralrizo.platform.core.network.heartbeat

import android.app.Application
import androidx.room.Room
import com.google.gson.JsonObject
import com.ralrizo.platform.core.database.AppDatabase
import migration.DatabaseMigrations
import com.ralrizo.platform.core.database.models.platform.Platform
import com.ralrizo.platform.core.network.BackendFixture
import com.ralrizo.platform.core.network.NetworkModule
import com.ralrizo.platform.core.network.NetworkResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendHeartbeatUseCaseTest {
    private val fixture = BackendFixture()
    private val db: AppDatabase = Room.databaseBuilder(fixture.context, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations).allowMainThreadQueries().build()
    private val useCase = SendHeartbeatUseCase(
        HeartbeatRepository(NetworkModule.provideHeartbeatApi(fixture.mainRetrofit)),
        HeartbeatDataCollector(fixture.context, db.platformDao(), fixture.prefs, fixture.deviceInfo),
        fixture.prefs
    )

    @After
    fun tearDown() {
        db.close()
        fixture.close()
    }

    private fun platform(id: Int, status: String?, enabled: Boolean = true) =
        Platform(id, "P$id", null, status, null, null, null, 0, 0, "web", enabled, null, null, "dir$id", null, 0)

    @Test
    fun heartbeatCarriesCountsAndStatesAndStoresLastSyncTime() {
        fixture.signIn("user-1")
        fixture.prefs.getEncryptedPrefs().edit().putString("notification_token", "fcm-1").commit()
        db.platformDao().insertAll(listOf(platform(1, "connected"), platform(2, "none"), platform(3, "disconnected"), platform(4, "connected", enabled = false)))

        val result = runBlocking { useCase.execute() }

        assertEquals(NetworkResult.Success(1), result)
        val sent = fixture.server.received("notification/events").single() as JsonObject
        assertEquals("fcm-1", sent["notificationId"].asString)
        assertEquals("user-1", sent["userRegId"].asString)
        val linking = sent["eventData"].asJsonObject["PLATFORM_LINKING_STATUS"].asJsonObject
        assertEquals(1, linking["connected_count"].asInt)
        assertEquals(1, linking["disconnected_count"].asInt)
        assertEquals(1, linking["pending_platform_count"].asInt)
        assertEquals(3, linking["total_platforms"].asInt)
        assertEquals(2, linking["pending_platforms"].asJsonArray[0].asJsonObject["platform_id"].asInt)
        val permissions = sent["eventData"].asJsonObject["PERMISSION_STATUS"].asJsonObject["permissions"].asJsonObject
        assertEquals("disabled", permissions["location"].asString)
        assertTrue(fixture.prefs.prefs.getLong("last_sync_time", 0) > 0)
    }

    @Test
    fun failedHeartbeatLeavesLastSyncTimeUnset() {
        val result = runBlocking { useCase.execute() }

        assertEquals(401, (result as NetworkResult.Error).code)
        assertEquals(0L, fixture.prefs.prefs.getLong("last_sync_time", 0))
    }
}
