/*
 * Dispatches four unrelated one-argument actions by kind, each casting its three constructor
 * values and the argument to fixed types, so a caller must pass them in the matching order or a
 * ClassCastException follows. Kind 0 maps a chosen disconnect reason to a key and asks the view
 * model to disconnect, kind 1 fills a lazy list with platform rows, kind 2 registers a
 * saveable-state holder for one key, and any other kind ties a profile lifecycle observer to a
 * DisposableEffect. Kinds 0 and 1 return Unit; the others return the result of onDispose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.manage.platform

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.lifecycle.LifecycleOwner
import app.bridge.PlatformItem
import app.platforms.ManagePlatformViewModel
import app.profile2.ProfileLifecycleObserver
import app.profile2.ProfileViewModel
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.R
import com.ralrizo.connection.manage.view.ManagePlatformActivity
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import app.image.ImageLoader

internal class ManagePlatformLambda(private val host: Any, private val kind: Int, private val subject: Any, private val callback: Any) : Function1<Any, Any> {

    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                val reason = arg as String
                val modifiedJson = subject as PlatformUiState
                val activity = host as ManagePlatformActivity
                val vm = callback as ManagePlatformViewModel

                // The reason is matched against the localized strings and the first equal one
                // wins, so the changed_mind text yields "changed_mind" while free-typed or
                // differently worded text yields "other".
                val reasonKey = when (reason) {
                    activity.getString(R.string.privacy_concerns) -> "privacy_concern"
                    activity.getString(R.string.lower_rewards) -> "lower_rewards"
                    activity.getString(R.string.phones_slows) -> "phone_performance_issues"
                    activity.getString(R.string.already_earning) -> "no_longer_needed"
                    activity.getString(R.string.changed_mind) -> "changed_mind"
                    else -> "other"
                }

                AppLogger.d("ManagePlatformActivity", "disconnected with reason $reason :${modifiedJson.id}:${modifiedJson.name}")
                // Free text is only sent along for the "other" reason
                val otherReason = when (reasonKey) {
                    "other" -> reason
                    else -> ""
                }

                // The platform is stored before the disconnect call so that unlinkSuccessEffect
                // can read it for its analytics event once unlinkSuccess turns true; the reason
                // sheet is then hidden and the selection cleared.
                activity.pendingUnlinkPlatform.value = modifiedJson
                vm.disconnectPlatform(modifiedJson, reasonKey, otherReason)
                activity.updateReasonSheetVisible(false)
                activity.updateSelectedPlatform(null)
                Unit
            }
            1 -> {
                val lazyListScope = arg as LazyListScope
                val platforms = host as ArrayList<PlatformUiState>
                val imageLoader = subject as ImageLoader
                val onPlatformClick = callback as (PlatformUiState) -> Unit
                // One PlatformItem row per list entry, each sharing the same image loader and
                // click handler.
                lazyListScope.items(platforms) { platform ->
                    PlatformItem(platform, imageLoader, onPlatformClick)
                }
                Unit
            }
            2 -> {
                val scope = arg as DisposableEffectScope
                val holder = host as SaveableStateHolderImpl
                // The holder's two maps are private to it: read here through reflection, as this
                // copy stands outside the holder's own class.
                val registryHolders = SaveableStateHolderImpl::class.java.getDeclaredField("registryHolders").apply { isAccessible = true }.get(holder) as MutableMap<Any?, Any?>
                val savedStates = SaveableStateHolderImpl::class.java.getDeclaredField("savedStates").apply { isAccessible = true }.get(holder) as MutableMap<Any, Map<String, List<Any?>>>
                // A key may have only one live registry holder; registering it again before the
                // first one is disposed throws.
                if (registryHolders.contains(subject)) {
                    throw IllegalArgumentException("Key $subject was used multiple times ")
                }
                // The stored state for the key is removed while the holder is live; onDispose
                // writes the holder's state back into savedStates before releasing the key, so the
                // state returns when the entry leaves and later reappears.
                savedStates.remove(subject)
                val registryHolder = callback as SaveableStateHolderImpl.RegistryHolder
                registryHolders[subject] = registryHolder
                scope.onDispose {
                    registryHolder.saveTo(savedStates)
                    registryHolders.remove(subject)
                }
            }
            else -> {
                val scope = arg as DisposableEffectScope
                // The observer is added to the owner's lifecycle now and removed when the effect
                // leaves composition, so it does not outlive the composable that started it.
                val observer = ProfileLifecycleObserver(subject as ProfileViewModel, callback as MutableState<*>)
                val lifecycleOwner = host as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                scope.onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
    }

}
