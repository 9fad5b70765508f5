// Stand-in for an obfuscated composable, the profile menu's list: below the scaffold's padding, one
// row a menu item, its label, which runs the item's click when tapped.
package B5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrizo.settings.profile.model.ProfileMenuItem

@Composable
fun ProfileMenuList(items: List<ProfileMenuItem>, paddingValues: PaddingValues) {
    Column(Modifier.padding(paddingValues)) {
        for (item in items) {
            Text(stringResource(item.label), Modifier.fillMaxWidth().clickable(onClick = item.onItemClick).padding(16.dp))
        }
    }
}
