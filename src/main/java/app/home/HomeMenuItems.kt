package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource

/** One entry of a menu list: its title and what a click does. */
class MenuItemModel(val title: String, val onClick: () -> Unit)

/** A titled row with a switch that shows isChecked; a click on the row or the switch calls onClick. */
@Composable
internal fun ToggleSettingItem(modifier: Modifier, title: String, textSizeRes: Int, isChecked: Boolean, onClick: () -> Unit) {
    val textSize = with(LocalDensity.current) { dimensionResource(textSizeRes).toSp() }
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), fontSize = textSize)
        Switch(checked = isChecked, onCheckedChange = { onClick() })
    }
}

/** The button that opens the profile; it takes no clicks while enable is false. */
@Composable
internal fun ProfileActionButton(onClick: () -> Unit, enable: Boolean) {
    Button(onClick = onClick, enabled = enable) { Text("Profile") }
}

@Composable
internal fun SectionHeader(title: String) {
    Text(title, style = MaterialTheme.typography.titleMedium)
}

/** The list's title over its items, or a progress indicator while showLoading. */
@Composable
internal fun MenuList(showLoading: Boolean, title: String, menuItems: List<MenuItemModel>) {
    Column {
        Text(title)
        if (showLoading) {
            CircularProgressIndicator()
        } else {
            for (item in menuItems) {
                Text(item.title, Modifier.clickable(onClick = item.onClick))
            }
        }
    }
}
