package topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.topbar.TopBarModel
import com.torvetia.dms.R

/** A screen's top bar: Back when the model shows it, the title, and the amount while earnings show. */
@Composable
fun TopBar(model: TopBarModel) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (model.shouldShowBackButton) {
            TextButton(onClick = model.onBackClick) { Text(stringResource(R.string.permissions_back)) }
        }
        Text(model.title.orEmpty(), Modifier.weight(1f))
        if (model.showEarnings && model.amount != null) {
            Text(model.amount)
        }
    }
}
