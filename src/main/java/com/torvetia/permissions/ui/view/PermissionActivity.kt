package com.torvetia.permissions.ui.view

import analytics.AnalyticsLogger
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.consent3.PreferencesManager
import app.dashboard.ui.ActivityStoreProvider
import app.dashboard.ui.PermissionCheckSuspend
import app.dashboard.ui.PermissionContent
import app.dashboard.ui.PermissionRefreshSuspend
import app.dashboard.ui.PermissionStartSuspend
import app.dashboard.ui.VpnConnectionWaiter
import app.home.ActivityInjector
import app.permission.PermissionType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permission.PermissionInitAction
import permission.PermissionViewModel

/**
 * The permission flow, written from its callers: ActivityInjector kind 5 injects the fields below;
 * PermissionContent (mode 1) draws the dialog for the current permission, whose skip, allow and
 * dismiss land in onSkip, onAllow and onDismiss; the view model comes through
 * ActivityStoreProvider; PermissionStartSuspend, PermissionCheckSuspend and
 * PermissionRefreshSuspend re-check the current permission when the user comes back from its
 * request, and VpnConnectionWaiter does so once the tunnel is up. The callers pass
 * "showLocationPermissionOnly". The activity closes when the flow completes.
 */
class PermissionActivity : b.n_2(), Y5.b_2<Any> {
    /** Set by ActivityInjector kind 5, which fills the fields below once. */
    @JvmField
    var injected = false

    private val componentManager by lazy { W5.b_2(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 5))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = m3.g_2.z(this, super.defaultViewModelProviderFactory)

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var analyticsWrapper: AnalyticsLogger

    /**
     * The flag PermissionContent hands to the dialog, in the place where the home route's
     * permissions screen passes false: whether only location is asked for.
     */
    val stackOrder: Boolean get() = vm.showLocationOnly

    @get:JvmName("getViewModel")
    val vm: PermissionViewModel by ViewModelLazy(
        PermissionViewModel::class,
        { ActivityStoreProvider(this, 1)() as ViewModelStore },
        { ActivityStoreProvider(this, 0)() as ViewModelProvider.Factory },
        { ActivityStoreProvider(this, 2)() as CreationExtras }
    )

    private val locationLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        launchSuspend(PermissionStartSuspend(this, null))
    }

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        launchSuspend(PermissionCheckSuspend(this, null))
    }

    private val vpnLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            lifecycleScope.launch { VpnConnectionWaiter(this@PermissionActivity).invoke(this) }
        } else {
            launchSuspend(PermissionCheckSuspend(this, null))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.showLocationOnly = intent.getBooleanExtra("showLocationPermissionOnly", false)
        if (!vm.flowStarted) {
            vm.flowStarted = true
            PermissionInitAction(vm).initialize()
        }
        lifecycleScope.launch {
            vm.permissionStateFlow.collect { if (it.isFlowComplete) finish() }
        }
        setContent { PermissionContent(this, 1)() }
    }

    override fun onResume() {
        super.onResume()
        launchSuspend(PermissionRefreshSuspend(this, null))
    }

    fun onSkip() {
        vm.skipCurrentPermission()
    }

    /** Opens the request for the current permission; coming back re-checks it. */
    fun onAllow() {
        val state = vm.permissionStateFlow.value
        val current = state.permissions.getOrNull(state.currentPermissionIndex) ?: return
        when (current.permissionType) {
            PermissionType.LOCATION -> locationLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            PermissionType.APP_USAGE -> settingsLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            PermissionType.NOTIFICATION_ACCESS -> settingsLauncher.launch(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            PermissionType.VPN_ACCESS -> {
                val consent = VpnService.prepare(this)
                if (consent != null) vpnLauncher.launch(consent) else launchSuspend(PermissionCheckSuspend(this, null))
            }
            PermissionType.ACCESSIBILITY -> settingsLauncher.launch(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            PermissionType.BATTERY_OPTIMIZATION -> settingsLauncher.launch(
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName"))
            )
        }
    }

    fun onDismiss() {
        finish()
    }

    @Suppress("UNCHECKED_CAST")
    private fun launchSuspend(body: Any) {
        lifecycleScope.launch(block = body as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmField
        val stability: Int = 0
    }
}
