/*
 * Tracks whether the app is in the foreground by observing lifecycle events and storing the result
 * in the shared AppForegroundState flag.
 */
package app.webfetch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralrizo.applogger.AppLogger

class AppForegroundChecker : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Uses the event's target state: ON_START, ON_RESUME and ON_PAUSE give true, while ON_STOP
        // and ON_DESTROY give false.
        AppForegroundState.isForeground = event.targetState.isAtLeast(Lifecycle.State.STARTED)
        AppLogger.d("AppForegroundChecker", "App foreground state changed: ${AppForegroundState.isForeground} (event: $event)")
    }
}
