package app.profile2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The profile screen's lifecycle observer (added and removed by ManagePlatformLambda's last kind):
 * each resume loads the screen's data again, as the profile screen does on resume. The state is
 * the screen's, handed in with the view model; the observer reads nothing of it.
 */
class ProfileLifecycleObserver(private val viewModel: ProfileViewModel, val state: MutableState<*>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            InitialDataLoader(viewModel).load()
        }
    }
}
