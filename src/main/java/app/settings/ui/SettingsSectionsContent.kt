package app.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section of the profile list, written from its caller (ProfileLazyContent): each entry's title, a click on it. */
@Composable
fun SettingsSectionsContent(items: List<MenuItem>) {
    Column {
        for (item in items) {
            Text(item.title, Modifier.fillMaxWidth().clickable(onClick = item.onClick))
        }
    }
}
