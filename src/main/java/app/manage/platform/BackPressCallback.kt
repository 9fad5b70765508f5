package app.manage.platform

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.ralrizo.connection.manage.view.ManagePlatformActivity

/**
 * The kind picks the behaviour: 0 is the activity, 1 a FragmentManager, 2 a lambda, and any other
 * value a NavController. The target must match the kind, or the cast throws ClassCastException.
 */
internal class BackPressCallback private constructor(
    private val target: Any,
    private val kind: Int,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

    /**
     * This callback starts disabled, so the caller has to enable it before it receives any back
     * press.
     */
    constructor(target: Any, kind: Int) : this(target, kind, false)

    constructor(activity: ManagePlatformActivity) : this(activity, 0, true)

    constructor(callback: (OnBackPressedCallback) -> Unit) : this(callback, 2, true)

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                // Close the success screen first, otherwise leave the activity
                val act = target as ManagePlatformActivity
                if (act.showSuccessScreen.value) {
                    act.showSuccessScreen.value = false
                } else {
                    act.finish()
                }
            }
            1 -> {
                // Pop the fragment back stack, or hand the press on to the dispatcher
                val fragment = target as FragmentManager
                // Pending transactions run first so that the enabled state below matches the
                // current back stack.
                // With an empty back stack there is nothing to pop.
                fragment.executePendingTransactions()
                if (fragment.backStackEntryCount > 0) {
                    fragment.popBackStackImmediate()
                }
                isEnabled = fragment.backStackEntryCount > 0
            }
            2 -> {
                // Lambda-based callback
                val callback = target as (OnBackPressedCallback) -> Unit
                // The lambda receives this callback, so it can disable or remove it.
                callback(this)
            }
            else -> {
                val enabledCallback = target as NavController
                enabledCallback.popBackStack()
            }
        }
    }
}
