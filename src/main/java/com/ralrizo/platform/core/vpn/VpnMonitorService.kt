/*
 * Runs a foreground service that watches VPN-transport networks. A START_VPN_MONITORING intent
 * moves the service to the foreground with a low-importance ongoing notification, checks whether
 * the active network carries a VPN transport, and registers a VpnNetworkCallback for VPN networks.
 * STOP_VPN_MONITORING unregisters the callback and stops the service. onCreate runs first and
 * provides the notification channel and the ConnectivityManager these steps use; onDestroy
 * unregisters the callback again and cancels the coroutine scope.
 */
package com.ralrizo.platform.core.vpn

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import network.VpnNetworkCallback

class VpnMonitorService : Service() {

    /**
     * Holds at most one registered callback. Null means none is registered, which makes
     * unregisterNetworkCallback safe to call any number of times.
     */
    private var networkCallback: VpnNetworkCallback? = null
    private var connectivityManager: ConnectivityManager? = null
    private var isVpnConnected = false
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {
        // Exposed to Java as a plain static field with no accessor methods.
        @JvmField
        var lastStateChangeTimeMillis = 0L
        // A fixed id, so each START replaces the same ongoing notification rather than adding
        // another.
        private const val NOTIFICATION_ID = 10001
    }

    /**
     * A started-only service: returning null refuses every bind request.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        AppLogger.d("VpnMonitorService", "VPN Monitor Service created")
        createNotificationChannel()

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * The channel id must match the one passed to the builder in startForegroundService.
     * Recreating an existing channel is allowed, so running this on every onCreate does no harm.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            "dms_vpn_channel",
            "VPN Notifications",
            NotificationManager.IMPORTANCE_LOW  // Low importance for foreground service
        ).apply {
            description = "VPN connection monitoring"
            setShowBadge(false)
        }

        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any other action, including the null intent a START_STICKY restart delivers, does
        // nothing and just returns START_STICKY.
        when (intent?.action) {
            "com.ralrizo.platform.START_VPN_MONITORING" -> {
                // If the service was started with Context.startForegroundService, startForeground
                // must be called within a few seconds, which is why it comes before the network
                // work.
                startForegroundService()
                checkInitialVpnState()
                registerNetworkCallback()
                AppLogger.d("VpnMonitorService", "Started VPN monitoring")
            }
            "com.ralrizo.platform.STOP_VPN_MONITORING" -> {
                unregisterNetworkCallback()
                stopSelf()
                AppLogger.d("VpnMonitorService", "Stopped VPN monitoring")
            }
        }
        return START_STICKY
    }

    private fun startForegroundService() {
        val packageName = applicationInfo.loadLabel(packageManager).toString()

        val notification = NotificationCompat.Builder(this, "dms_vpn_channel")
            .setSmallIcon(R.drawable.ic_notifications_foreground)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.keep_vpn_turned_on_to_keep_receiving_rewards))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setAutoCancel(false)
            .setShowWhen(false)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()

        startForeground(NOTIFICATION_ID, notification)
    }

    private fun checkInitialVpnState() {
        var connected = false
        try {
            val activeNetwork = connectivityManager?.activeNetwork
            val networkCapabilities = activeNetwork?.let { connectivityManager?.getNetworkCapabilities(it) }
            // Example: with an active VPN, the active network reports TRANSPORT_VPN and this gives
            // true. With no active network the capabilities are null, and comparing null with true
            // gives false; an exception also leaves the result false.
            connected = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } catch (e: Exception) {
            AppLogger.e("VpnMonitorService", "Failed to check VPN state", e)
        }
        isVpnConnected = connected

        AppLogger.d("VpnMonitorService", "Initial VPN state: ${if (isVpnConnected) "Connected" else "Disconnected"}")
    }

    private fun registerNetworkCallback() {
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .build()

        // Clearing any earlier callback first keeps a repeated START from registering a second
        // callback with the ConnectivityManager.
        unregisterNetworkCallback()
        networkCallback = VpnNetworkCallback(this, 2)

        try {
            // The !! holds because the field was assigned just above on the same call path.
            connectivityManager?.registerNetworkCallback(networkRequest, networkCallback!!)
            AppLogger.d("VpnMonitorService", "Network callback registered")
        } catch (e: Exception) {
            AppLogger.e("VpnMonitorService", "Failed to register network callback", e)
        }
    }

    private fun unregisterNetworkCallback() {
        try {
            networkCallback?.let { callback ->
                connectivityManager?.unregisterNetworkCallback(callback)
                // Cleared only after a successful unregister; if that throws, the field keeps the
                // old callback.
                networkCallback = null
                AppLogger.d("VpnMonitorService", "Network callback unregistered")
            }
        } catch (e: Exception) {
            AppLogger.e("VpnMonitorService", "Failed to unregister network callback", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers shutdowns that do not come through the STOP action, such as the system destroying
        // the service.
        unregisterNetworkCallback()
        serviceScope.cancel()
        AppLogger.d("VpnMonitorService", "VPN Monitor Service destroyed")
    }
}
