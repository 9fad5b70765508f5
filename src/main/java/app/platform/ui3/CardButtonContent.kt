package app.platform.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The content of CardContent's outlined button, which is handed no text: its click, in a word. */
val cardButtonContent: @Composable RowScope.() -> Unit = { Text("Click") }
