package footer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The foot of an account card (app.platform.ui3.AccountCardContent); its caller hands it no text to show. */
@Composable
fun CardFooter(modifier: Modifier) {
    Box(modifier)
}
