// Stand-in for an obfuscated composable, the body of an outlined action card: it fills the card's
// width and runs onClick when tapped (isSelected changes nothing here).
package X3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionCardContent(onClick: () -> Unit, isSelected: Boolean) {
    Box(Modifier.fillMaxWidth().clickable(onClick = onClick))
}
