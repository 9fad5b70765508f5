package app.effect

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The disposal of a lifecycle effect (DispatchLambda2 kind 14): the observer leaves the owner's lifecycle. */
class EffectDisposer(val kind: Int, val owner: LifecycleOwner, val observer: LifecycleObserver) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
