package app.attribution

import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture

/** The measurement calls AttributionManagerImpl offers as futures. */
abstract class MeasurementManager {
    abstract fun fetchStatus(): ListenableFuture<Int>

    abstract fun registerTrigger(trigger: Uri): ListenableFuture<Unit>
}
