package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.home2.DashboardViewModel

/**
 * Observes the dashboard screen's lifecycle (the effect of DispatchLambda2 kind 14): each resume
 * recounts the granted permissions, which may have changed in the system settings meanwhile.
 */
class DashboardLifecycleObserver(val viewModel: DashboardViewModel, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.updatePermissionCount()
        }
    }
}
