package Q

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * What a lowered screen emitted on the stand-in composer (r_2), shown in the real composition
 * where the holder Y.c_2 ran it: its texts in order, then each click action as a button that
 * carries its text. The stand-in is the same on each pass while what it emitted is not, so this
 * never skips.
 */
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun StandInOutput(standIn: r_2) {
    Column {
        for (text in standIn.texts.toList()) Text(text)
        for (click in standIn.clicks.toList()) {
            TextButton(onClick = { (click[1] as Function0<*>).invoke() }) { Text(click[0] as String) }
        }
    }
}
