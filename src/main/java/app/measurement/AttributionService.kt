package app.measurement

import android.net.Uri
import android.view.InputEvent

/** The measurement service AttributionManagerImpl hands its calls to; the caller supplies it. */
interface AttributionService {
    suspend fun fetchStatus(): Int

    suspend fun registerTrigger(trigger: Uri)

    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
}
