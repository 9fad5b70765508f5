package w

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Stand-in for Compose's obfuscated tap-gesture detector: d hands on to detectTapGestures with its onTap. */
object Y0_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onTap: (Offset) -> Unit) = scope.detectTapGestures(onTap = onTap)
}
