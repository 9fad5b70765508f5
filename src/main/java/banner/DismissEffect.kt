package banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The banner's effect: it dismisses itself after a few seconds on screen. */
class DismissEffect(
    @JvmField val onDismiss: () -> Unit,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4000L)
        onDismiss()
    }
}
