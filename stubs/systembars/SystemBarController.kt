package systembars

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** Stand-in for the lowered code's system-bar helper: gives the activity's status and navigation bars a colour. */
object SystemBarController {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun applyColor(color: Long, darkIcons: Boolean, composer: Composer, changed: Int) {
        val view = composer.consume(LocalView)
        val window = (view.context as? Activity)?.window ?: return
        val argb = Color(color.toULong()).toArgb()
        window.statusBarColor = argb
        window.navigationBarColor = argb
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkIcons
    }
}
