package app.consent3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torvetia.dms.R

/**
 * Placeholder content to be shown in place of an image.
 *
 * @property Content The contents to be composed.
 */
class PlaceholderContent(val Content: @Composable () -> Unit) {
    companion object {
        /**
         * The generic account image, tinted white.
         */
        val icon = PlaceholderContent {
            // The white tint replaces the drawable's own colors.
            Image(
                painter = painterResource(id = R.drawable.v02_nameplate_account_circle),
                contentDescription = stringResource(id = R.string.v02_user_icon_msg),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.v03_color_white)),
            )
        }
        /**
         * The generic account image placed at the [Center][androidx.compose.ui.Alignment.Center] of a box.
         */
        val box = PlaceholderContent {
            // Uses a different drawable with no tint; the box centers it within whatever size the
            // caller gives.
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = R.drawable.v02_game_guide_icon_account_circle),
                    contentDescription = stringResource(id = R.string.v02_user_icon_msg),
                )
            }
        }

    }
}
