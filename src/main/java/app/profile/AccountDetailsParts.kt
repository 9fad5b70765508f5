package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.account.details.AccountDetailsUiState
import app.account.details.AccountDetailsViewModel
import com.ralrizo.settings.profile.model.ProfileMenuItem

/*
 * The account details screen's top bar, body and the delete entry's trailing content, written from
 * their caller (ProfileScreen in ProfileHelpers.kt).
 */

/** The top bar: a button back. */
@Composable
fun ProfileTopBar(onNavigateBack: () -> Unit) {
    Button(onClick = onNavigateBack) { Text("Navigate back") }
}

/** The body: the date of joining, then each menu entry, a click on its label. */
@Composable
fun ProfileContent(padding: PaddingValues, menuItems: List<ProfileMenuItem>, uiState: AccountDetailsUiState) {
    Column(Modifier.padding(padding)) {
        Text(uiState.dateOfJoining)
        for (item in menuItems) {
            Text(
                stringResource(item.label),
                Modifier.fillMaxWidth().clickable(enabled = item.isEnabled, onClick = item.onItemClick)
            )
            item.customContent?.invoke()
        }
    }
}

/** The delete entry's trailing content: the last delete error, while there is one. */
@Composable
fun ProfileMenuTrailing(viewModel: AccountDetailsViewModel, uiState: AccountDetailsUiState) {
    uiState.deleteError?.let { Text(it) }
}
