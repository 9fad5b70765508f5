package com.ralrizo.platform.core.network

import android.app.Application
import app.device.DeviceInfoBody
import app.upload.DeviceDataUploadRepository2
import com.ralrizo.platform.core.network.auth.interceptors.DynamicBaseUrlInterceptor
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
class DeviceUploadTest {
    private val fixture = BackendFixture()

    @After
    fun tearDown() = fixture.close()

    private fun repository() = DeviceDataUploadRepository2(
        NetworkModule.provideDeviceDetailsUploadApi(
            NetworkModule.provideDeviceDetailsRetrofit(
                fixture.logging, fixture.analyticsInterceptor, DynamicBaseUrlInterceptor(fixture.prefs),
                fixture.deviceInfo, fixture.prefs, fixture.context, fixture.gson
            )
        ),
        fixture.deviceInfo, fixture.prefs, fixture.gson
    )

    private fun body() = fixture.gson.fromJson("""{"os_version": "15", "model": "Pixel", "os_name": "Android"}""", DeviceInfoBody::class.java)

    @Test
    fun deviceDetailsReachTheUploadPathWithS3Headers() {
        fixture.prefs.setUserRegId("user-1")
        fixture.prefs.setCountryCode("de")
        fixture.context.getSharedPreferences("app_prefs", 0).edit().putString("device_reg_id", "dev-9").commit()

        val result = runBlocking { repository().uploadDeviceData(body()) }

        assertTrue(result.toString(), result.isSuccess())
        val key = "dev/apigw-digital-panel/panel-raw/user-1/dd/Pixel/dev-9.json"
        assertTrue(fixture.server.objects().getValue(key).contains("\"model\":\"Pixel\""))
        val call = fixture.server.calls().single()
        assertEquals("DE", call.header("x-amz-meta-country-code"))
        assertEquals("dev-9", call.header("x-amz-meta-device-id"))
    }

    @Test
    fun uploadWithoutUserIdIsRefusedBeforeAnyCall() {
        val result = runBlocking { repository().uploadDeviceData(body()) }

        assertEquals("UserId is required for device data upload", result.getErrorMessage())
        assertTrue(fixture.server.calls().isEmpty())
    }
}
