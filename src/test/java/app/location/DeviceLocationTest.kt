package app.location

import android.Manifest
import android.app.Application
import android.location.Address
import android.location.Location
import android.os.Looper
import app.consent3.PreferencesManager
import app.device.AdvertisingIdHolder
import app.device.DeviceInfoCollector
import app.device.LocationData
import app.ui.permissions.SuccessListenerAdapter
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceLocationTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aFixIsGeocodedItsCountrySavedAndReportedInTheDeviceInfo() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val prefs = PreferencesManager(app)
        val manager = LocationManager2(app, prefs)
        val address = Address(Locale.US).apply {
            countryCode = "IN"; countryName = "India"; locality = "Pune"; adminArea = "Maharashtra"; postalCode = "411001"
        }
        shadowOf(manager.geocoder.value).setFromLocation(listOf(address))
        val fix = Location("fused").apply { latitude = 18.52; longitude = 73.85; time = 1000L }

        // the fused provider hands its last fix to the listener the manager registered
        SuccessListenerAdapter(LocationUpdateHandler(manager, 0), 23).onSuccess(fix)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("IN", prefs.getCountryCode())
        assertEquals(LocationData("18.52", "73.85", "1000", "Pune", "Maharashtra", "Pune", "", "411001", "IN", "India"),
            manager.getLocationSync())
        val collector = DeviceInfoCollector(app, prefs, manager, AdvertisingIdHolder(app))
        val snapshot = Gson().toJson(collector.buildDeviceInfoSnapshot())
        assertTrue(snapshot, snapshot.contains("\"country\":\"IN\""))
        assertTrue(snapshot, snapshot.contains("\"country_code\":\"IN\""))
        val summary = Gson().toJson(collector.buildDeviceSummary())
        assertTrue(summary, summary.contains("\"country\":\"IN\""))
        assertTrue(summary, summary.contains("\"vpn_permission\":\"Disabled\""))
        val init = Gson().toJson(collector.buildInitData())
        assertTrue(init, init.contains("\"state\":\"Maharashtra\""))
    }

    @Test
    fun withoutLocationPermissionTheLocationIsEmpty() = runBlocking {
        val manager = LocationManager2(app, PreferencesManager(app))
        assertEquals(LocationManager2.emptyLocationData(), manager.getLocation())
        assertEquals(LocationManager2.emptyLocationData(), manager.getLocationSync())
    }
}
