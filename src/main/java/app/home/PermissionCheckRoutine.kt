/*
 * Decides at splash whether runtime permissions must be requested. It checks the notification,
 * fine location and phone state permissions. If any is missing, it sets the config state to
 * InactiveState; otherwise it sets a pending state and launches the route decision in the view
 * model scope.
 */
package app.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.launch

internal suspend fun SplashViewModel.permissionCheckRoutine() {
    val apiLevel = Build.VERSION.SDK_INT

    // Notifications are checked only on API 33 (Tiramisu) and up. Below that this value is false,
    // so only location and phone state can block.
    val notificationNotGranted =
        apiLevel >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
    val locationNotGranted =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    val phoneStateNotGranted =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED

    if (notificationNotGranted || locationNotGranted || phoneStateNotGranted) {
        AppLogger.d("SplashViewModel", "Some permissions missing, requesting permissions")
        // Returning here means no route is chosen until something else acts on the inactive state.
        _configState.value = InactiveState.INSTANCE
        return
    }

    // All permissions already granted, proceed to splash navigation check
    AppLogger.d("SplashViewModel", "All permissions already granted")
    _configState.value = PendingState.defaultInstance
    // splashRouteRoutine runs in a new coroutine, so this function returns before routing
    // finishes.
    viewModelScope.launch { splashRouteRoutine() }
}
