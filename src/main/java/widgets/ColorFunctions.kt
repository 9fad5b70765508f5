@file:JvmName("ColorFunctions")

package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A panel (ComposableContent kind 0): its title as a button, enabled or not, each task in turn, then its content. */
@Composable
fun renderPanel(enabled: Boolean, tasks: List<*>, title: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    Column {
        TextButton(onClick = onClick, enabled = enabled) { Text(title) }
        tasks.forEach { Text(it.toString()) }
        content()
    }
}
