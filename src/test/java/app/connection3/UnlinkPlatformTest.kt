package app.connection3

import android.app.Application
import androidx.room.Room
import app.cookies.BrowserDataClearer
import com.ralrizo.platform.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import platform.mapper.PlatformUiStateMapper

/** G5 error path: an unknown platform fails before anything is cleared or sent (the job itself: ManagePlatformViewModelTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnlinkPlatformTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db: AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations)
        .build()
    private val heartbeats = mutableListOf<String>()
    private val repository = ConnectionRepository2(db.platformDao(), db.dataPlatformDao(), db.ruleDao(), db.cookieDao(), PlatformUiStateMapper()).apply {
        cookieUtil = BrowserDataClearer(app)
        sendUnlinkHeartbeat = { name, status -> heartbeats += "$name:$status" }
    }

    @After
    fun close() = db.close()

    @Test
    fun unlinkingAnUnknownPlatformFailsAndSendsNothing() {
        assertTrue(runBlocking { repository.unlinkPlatform(42) }.isFailure)
        assertTrue(heartbeats.isEmpty())
    }
}
