package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Stand-in for the lowered material Icon call under a readable name: render hands the image, its
 * content description and modifier on to material3 Icon in the caller's composer.
 */
object IconComposable {
    private val icon: @Composable (ImageVector, String?, Modifier) -> Unit = { image, description, modifier -> Icon(image, description, modifier) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        (icon as Function5<ImageVector, String?, Modifier, Composer, Int, Unit>)(image, description, modifier ?: Modifier, composer, 0)
    }
}
