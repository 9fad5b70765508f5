package app.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around a screen's content, as PermissionContent calls it. */
object ContentBox {
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = MaterialTheme(content = content)

    /** The same as lowered code calls it (AccountDetailsContent), on the stand-in composer, which draws nothing to theme: runs the held content. */
    @JvmStatic
    fun renderContent(content: Y.c_2, composer: Q.m_2, changed: Int) {
        content.invoke(composer, changed and 0xe)
    }
}
