package material

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf

/** Stand-in for the lowered code's theme values: the theme's background colour (a packed Compose Color). */
class ThemeValues(@JvmField val backgroundColor: Long)

/** Stand-in for the composition local that carries them; by default the app theme's (MaterialTheme's) background. */
object LocalContentColorKey {
    @JvmField
    val KEY = staticCompositionLocalOf { ThemeValues(lightColorScheme().background.value.toLong()) }
}
