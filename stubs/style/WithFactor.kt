package style

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Stand-in for the obfuscated width-fraction modifier: fills that fraction of the available width. */
fun Modifier.withFactor(fraction: Float): Modifier = fillMaxWidth(fraction)
