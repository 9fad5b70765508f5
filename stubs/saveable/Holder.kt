package saveable

import android.os.Bundle

/** Stand-in for a saved-state provider holder: the writer that puts its state into a bundle. */
class Holder(val stateWriter: StateWriter) {
    fun interface StateWriter {
        fun writeState(bundle: Bundle)
    }
}
