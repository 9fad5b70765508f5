package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

object CursorUtil {
    /** Gives the status and navigation bars of the window shown this colour, with dark icons when darkIcons. */
    @Composable
    fun setSystemBarColor(color: Color, darkIcons: Boolean) {
        val view = LocalView.current
        SideEffect {
            val window = (view.context as? Activity)?.window ?: return@SideEffect
            window.statusBarColor = color.toArgb()
            window.navigationBarColor = color.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkIcons
            WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = darkIcons
        }
    }
}
