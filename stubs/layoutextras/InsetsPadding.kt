package layoutextras

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Stand-in for the obfuscated insets modifier: pads the content clear of the system bars. */
fun Modifier.insetsPadding(): Modifier = systemBarsPadding()
