package permission

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.core.content.edit
import app.consent3.PreferencesManager
import app.permission.PermissionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The permission flow offers the consented, ungranted permissions in turn. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionFlowTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun flow(vararg consented: String): PermissionViewModel {
        val prefs = PreferencesManager(app)
        prefs.prefs.edit { putStringSet("consented_permission_ids", consented.toSet()) }
        return PermissionViewModel(app, prefs).also { PermissionInitAction(it).initialize() }
    }

    @Test
    fun grantedPermissionMovesOnAndSkippingTheLastCompletes() {
        val viewModel = flow("location", "notification")
        val state = viewModel.permissionStateFlow.value
        assertEquals(
            listOf(PermissionType.LOCATION, PermissionType.NOTIFICATION_ACCESS, PermissionType.BATTERY_OPTIMIZATION),
            state.permissions.map { it.permissionType }
        )

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        PermissionViewModel.launchRefresh(viewModel)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, viewModel.permissionStateFlow.value.currentPermissionIndex)

        // Not granted: the same permission stays current.
        PermissionViewModel.launchRefresh(viewModel)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, viewModel.permissionStateFlow.value.currentPermissionIndex)

        viewModel.skipCurrentPermission()
        viewModel.skipCurrentPermission()
        val end = viewModel.permissionStateFlow.value
        assertTrue(end.isFlowComplete)
        assertTrue(end.wasLastPermissionSkipped)
        assertEquals(setOf(PermissionType.NOTIFICATION_ACCESS, PermissionType.BATTERY_OPTIMIZATION), end.skippedPermissions)
    }

    @Test
    fun nothingLeftToAskCompletesAtOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val viewModel = PermissionViewModel(app, PreferencesManager(app)).apply { showLocationOnly = true }
        PermissionInitAction(viewModel).initialize()
        assertTrue(viewModel.permissionStateFlow.value.isFlowComplete)
    }
}
