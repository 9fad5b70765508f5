package style

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** Stand-in for the obfuscated colour-resource helper: the colour of a resource id, read from LocalContext. */
@OptIn(InternalComposeApi::class)
fun Composer.colorFromRes(colorRes: Int): Color = Color(consume(LocalContext).getColor(colorRes))
