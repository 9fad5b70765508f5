package com.torvetia.dms

import app.consent3.PreferencesManager
import com.ralrizo.platform.core.database.AppDatabase
import nlsn.emm.vpn.vpn.VPNConstant
import nlsn.emm.vpn.vpn.retrofit.VPNPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's start hands the VPN SDK the stored ids and the stored android config's market. */
@RunWith(RobolectricTestRunner::class)
class VpnSdkStartTest : AppScreenTest() {
    @Test
    fun homeStartInitialisesTheSdkWithTheStoredIds() {
        PreferencesManager(app).prefs.edit().putString("user_reg_id", "u-7").putString("device_reg_id", "d-9")
            .putString("country_code", "IN").commit()
        val database = component.appDatabaseProvider.get() as AppDatabase
        database.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO android_config (id, market, imi_packages, " +
            "vpn_packages, acs_packages, updated_at) VALUES (1, ?, '[]', ?, '[]', 0)", arrayOf("in-mkt", "[\"com.bank\"]"))

        open(HomeActivity::class.java)
        // The android config is read on the IO dispatcher before the SDK starts.
        repeat(20) { idle(); Thread.sleep(10) }

        assertEquals("u-7", VPNPreference.getRegId(app))
        assertEquals("d-9", VPNPreference.getDeviceRegId(app))
        assertEquals("in-mkt", VPNPreference.getString(app, VPNConstant.MRKT, ""))
        assertEquals("IN", VPNPreference.getString(app, VPNConstant.COUNTRY_CODE, ""))
        assertEquals(app.packageName, VPNPreference.getString(app, "packagename", ""))
    }
}
