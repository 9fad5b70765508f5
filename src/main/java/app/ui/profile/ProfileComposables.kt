package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import app.ui.compose3.ComposeScreensKt
import com.ralrizo.settings.profile.model.ProfileData

/**
 * The profile card's pieces as plain Compose calls them (ProfileSectionContent), written from that
 * caller: the header is ComposeScreensKt's lowered renderProfileHeader, handed the stand-in
 * composer kept at this call site; it shows once there is profile data.
 */
object ProfileComposables {
    /**
     * A status banner, written from its caller (ProfileScreenContent): the message on the
     * background colour in the text colour; a click on it runs onClick.
     */
    @Composable
    fun renderStatusBanner(
        message: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        iconRes: Int,
        backgroundColor: Color,
        textColor: Color,
        borderColor: Color,
        iconTint: Color,
        showClose: Boolean,
    ) {
        Text(message, (modifier ?: Modifier).background(backgroundColor).clickable(onClick = onClick), color = textColor)
    }

    @Composable
    fun renderProfileHeader(profileData: ProfileData?) {
        if (profileData == null) return
        Y.c_2(-191387975) { lowered: Any?, changed: Any? ->
            ComposeScreensKt.renderProfileHeader(profileData, lowered as Q.m_2, changed as Int)
        }.invoke(currentComposer, 0)
    }
}
