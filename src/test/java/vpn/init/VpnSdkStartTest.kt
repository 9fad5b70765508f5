package vpn.init

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import app.consent3.PreferencesManager
import app.home.AppComponent2
import com.ralrizo.platform.core.database.AppDatabase
import com.torvetia.dms.DMSApplication
import com.torvetia.dms.HomeActivity
import java.time.Duration
import nlsn.emm.vpn.vpn.VPNConstant
import nlsn.emm.vpn.vpn.retrofit.VPNPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1: the home screen's start hands the VPN SDK the stored ids and the stored android config's market. */
@RunWith(RobolectricTestRunner::class)
class VpnSdkStartTest {
    private val app = RuntimeEnvironment.getApplication() as DMSApplication

    private fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun homeStartInitialisesTheSdkWithTheStoredIds() {
        PreferencesManager(app).prefs.edit().putString("user_reg_id", "u-7").putString("device_reg_id", "d-9")
            .putString("country_code", "IN").commit()
        val database = (app.generatedComponent() as AppComponent2).appDatabaseProvider.get() as AppDatabase
        database.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO android_config (id, market, imi_packages, " +
            "vpn_packages, acs_packages, updated_at) VALUES (1, ?, '[]', ?, '[]', 0)", arrayOf("in-mkt", "[\"com.bank\"]"))

        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The android config is read on the IO dispatcher before the SDK starts.
        repeat(20) { idle(); Thread.sleep(10) }

        assertEquals("u-7", VPNPreference.getRegId(app))
        assertEquals("d-9", VPNPreference.getDeviceRegId(app))
        assertEquals("in-mkt", VPNPreference.getString(app, VPNConstant.MRKT, ""))
        assertEquals("IN", VPNPreference.getString(app, VPNConstant.COUNTRY_CODE, ""))
        assertEquals(app.packageName, VPNPreference.getString(app, "packagename", ""))
        controller.destroy()
        idle()
    }
}
