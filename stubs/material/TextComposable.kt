package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Stand-in for the lowered material Text call under a readable name: render hands the text, its
 * modifier and its style (where given) on to material3 Text in the caller's composer; the other
 * arguments are the defaults that the lowered callers pass.
 */
object TextComposable {
    private val text: @Composable (String, Modifier, TextStyle) -> Unit = { value, modifier, style -> Text(value, modifier, style = style) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        value: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        (text as Function5<String, Modifier, TextStyle, Composer, Int, Unit>)(value, modifier ?: Modifier, style as? TextStyle ?: TextStyle.Default, composer, 0)
    }
}
