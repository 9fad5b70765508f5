package com.torvetia.dms

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings' App info opens the app-info card (SettingsLambda kind 2) with the app's name, package and version. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest : AppScreenTest() {
    @Test
    fun appInfoShowsTheAppInfoCard() {
        val settings = open(SettingsActivity::class.java)
        click(settings, "App info")

        await(settings, "Package Name: ${app.packageName}")
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        val shown = texts(settings)
        assertTrue(shown.toString(), app.applicationInfo.loadLabel(app.packageManager).toString() in shown)
        assertTrue(shown.toString(), "Version Name: ${info.versionName}" in shown && "Build Type: release" in shown)
    }
}
