package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.connect.ui.SyncStatusContent
import app.profile2.ProfileViewModel
import app.settings.ui.ProfilePermissionAction
import com.ralrizo.settings.profile.model.ProfileData
import com.ralrizo.settings.profile.model.ProfileMenuItem
import com.ralrizo.settings.profile.ui.model.ProfileUiState
import com.torvetia.dms.R

/**
 * The profile screen's body, written from its caller (ProfileScreen): the profile's name, phone
 * and email, Enable permissions while one is missing, the sync row, the menu entries section by
 * section (each a click on its label), the account-page button and the app version, with the latest
 * version while an update is available.
 */
@Composable
fun ProfileScreenContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    profileData: ProfileData,
    onAccount: () -> Unit,
    permissionsGranted: Boolean,
    uiState: ProfileUiState,
    viewModel: ProfileViewModel,
    context: Context,
    surveyComplete: Boolean,
    unProtectedMenuItems: List<ProfileMenuItem>,
    loggedOutMenuItems: List<ProfileMenuItem>,
    protectedMenuItems: List<ProfileMenuItem>,
    updateAvailable: Boolean,
    latestVersion: String?,
    debugMenuItems: List<ProfileMenuItem>,
    appVersion: String,
    selectedSection: Int,
) {
    Column(Modifier.padding(paddingValues).verticalScroll(scrollState)) {
        Text(profileData.name)
        Text(profileData.formattedPhoneNumber)
        Text(profileData.email)
        // A permission missing: its click shows the permission banner (ProfilePermissionAction kind 1).
        if (!permissionsGranted) {
            TextButton(onClick = ProfilePermissionAction(viewModel, context, 1)) { Text(stringResource(R.string.home_enable_permissions)) }
        }
        // The sync row: the sync action and its cooldown, with the row's error state.
        val errorState = remember { Q.y_2.u(0) }
        SyncStatusContent(viewModel, 1, uiState, errorState)(currentComposer, 0)
        for (items in listOf(unProtectedMenuItems, loggedOutMenuItems, protectedMenuItems, debugMenuItems)) {
            for (item in items) {
                Text(
                    stringResource(item.label),
                    Modifier.fillMaxWidth().clickable(enabled = item.isEnabled, onClick = item.onItemClick)
                )
                item.customContent?.invoke()
            }
        }
        Button(onClick = onAccount) { Text(stringResource(R.string.page_title_account)) }
        Text(appVersion)
        if (updateAvailable && latestVersion != null) Text(latestVersion)
    }
}
