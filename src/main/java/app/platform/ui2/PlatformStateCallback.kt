/*
 * Writes a result into two MutableState holders, with kind choosing how. Kind 0 takes a
 * PlatformUiState, stores it in uiStateHolder and sets errorHolder to true. Every other kind takes
 * a String, sets uiStateHolder to false and stores the string in errorHolder. Each holder may
 * therefore hold a state object, a Boolean or a String, so readers must check the type.
 */
package app.platform.ui2

import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import androidx.compose.runtime.MutableState
import app.theme.appFontFamily

class PlatformStateCallback(
    val uiStateHolder: MutableState<Any?>,
    val errorHolder: MutableState<Any?>,
    val kind: Int
) : M6.k_2 {

    override fun invoke(p1: Any?): Any? {
        val result = Unit
        when (this.kind) {
            0 -> {
                val it = p1 as PlatformUiState
                val fontFamily = appFontFamily
                this.uiStateHolder.value = it
                this.errorHolder.value = true
                return result
            }
            1 -> {
                val it = p1 as String
                this.uiStateHolder.value = false
                this.errorHolder.value = it
                return result
            }
            2 -> {
                val p0 = p1 as String
                this.uiStateHolder.value = false
                this.errorHolder.value = p0
                return result
            }
            else -> {
                val it = p1 as String
                this.uiStateHolder.value = false
                this.errorHolder.value = it
                return result
            }
        }
    }
}
