package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The app's theme as the lowered screens (AboutUsScreen, LanguageSelectionScreen) call it, with
 * Compose's own composer: the held screen, itself lowered against that composer, runs inside
 * MaterialTheme.
 */
@Suppress("UNCHECKED_CAST")
fun AppTheme(content: Y.c_2, composer: Composer, changed: Int) {
    val screen = content.lambda as @Composable () -> Unit
    val themed: @Composable () -> Unit = { MaterialTheme(content = screen) }
    (themed as (Composer, Int) -> Unit)(composer, changed and 0xe)
}

/** The theme as a lowered screen calls it on the stand-in composer (ComposeContentLambda), which has no theme to set: it runs the screen. */
fun AppTheme(content: Y.c_2, composer: Q.m_2, changed: Int) = content.invoke(composer, changed)
