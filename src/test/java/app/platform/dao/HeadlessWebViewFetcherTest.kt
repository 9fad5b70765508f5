package app.platform.dao

import android.app.Application
import android.os.Looper
import android.webkit.CookieManager
import androidx.room.Room
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.models.platform.Cookie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import migration.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A cookie refresh loads the stored session and replaces the platform's cookie rows with the browser's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeadlessWebViewFetcherTest {
    private val db: AppDatabase = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    private fun rows(platformId: Int): List<String> =
        db.openHelper.readableDatabase.query("SELECT name, value FROM cookie WHERE platformId = ? ORDER BY name", arrayOf<Any>(platformId)).use {
            generateSequence { if (it.moveToNext()) "${it.getString(0)}=${it.getString(1)}" else null }.toList()
        }

    @Test
    fun refreshReplacesThePlatformsCookieRows() {
        val old = Cookie(name = "sid", value = "old", domain = "shop.example", platformId = 4)
        db.cookieDao().insertCookies(listOf(old, Cookie(name = "keep", value = "1", domain = "other.example", platformId = 5)))
        val fetcher = HeadlessWebViewFetcher(RuntimeEnvironment.getApplication(), db.cookieDao())

        val refresh = GlobalScope.async(Dispatchers.IO) { fetcher.refreshCookies("https://shop.example/orders", 4, arrayListOf(old)) }
        while (CookieManager.getInstance().getCookie("https://shop.example") == null) shadowOf(Looper.getMainLooper()).idle()
        // the site renews the session while the page is open
        CookieManager.getInstance().setCookie("https://shop.example", "session=new")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(33))
        runBlocking { refresh.await() }

        assertEquals(listOf("session=new", "sid=old"), rows(4))
        assertEquals(listOf("keep=1"), rows(5))
    }
}
