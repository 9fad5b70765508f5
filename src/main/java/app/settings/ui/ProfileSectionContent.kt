/*
 * Returns the profile card's body as a column lambda: the header drawn from profileData, a divider
 * whose thickness and color come from resources, and the blacklist entry form with upload and
 * e-statement options hidden.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.settings.profile.BlacklistEntryForm
import app.ui.profile.ProfileComposables

/** Card body of the profile section: header, divider and the retry form. */
fun ProfileSectionContent(
    profileData: com.ralrizo.settings.profile.model.ProfileData?,
    onRetry: () -> Unit,
): @Composable ColumnScope.() -> Unit {
    return {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = c0.c_2.y
        ) {
            ProfileComposables.renderProfileHeader(profileData)
            HorizontalDivider(
                thickness = dimensionResource(2131099649),
                color = colorResource(2131034244),
            )
            // Retry requests from the form go straight to the caller's onRetry; profileData is not
            // passed to the form.
            BlacklistEntryForm.Content(
                showUploadOrEstatementOptions = false,
                onRetry = onRetry,
            )
        }
    }
}
