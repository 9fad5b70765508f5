@file:JvmName("MessageScreen")

package app.consent3

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.compose3.showMessageCard
import com.torvetia.dms.R

/**
 * The message shown below the main one when requested.
 */
val defaultMessage = OnScreenMessage(
    titleGap = R.dimen.v03_small,
    bodyResId = R.string.v04_game_over_button_text,
    bodySize = R.dimen.v02_body_text,
    bodyLineHeight = R.dimen.v02_large,
    bodyColorId = R.color.v03_color_gray,
)

/**
 * Displays the message with the given body, optionally followed by [defaultMessage], and a button below them.
 * The body may hold a placeholder (%s) that is filled with [replacement].
 *
 * @param modifier The Modifier to be applied on the screen.
 * @param bodyResID The string (id) of the core message of the screen to be displayed.
 * @param replacement The number that fills the placeholder (%s) of the core message; 0 means there is none.
 * @param replacementRequired Whether to show [defaultMessage] below the message.
 * @param navigate Called when the button is clicked.
 *
 * @see OnScreenMessage
 */
@Composable
fun showMessage(
    modifier: Modifier = Modifier,
    @StringRes bodyResID: Int,
    replacement: Int,
    replacementRequired: Boolean = false,
    navigate: () -> Unit
) {
    // Children stack in order: main card, optional default card, spacer, button. A replacement of
    // 0 marks the body as having no value, so 0 itself is never filled in; 5 becomes "5".
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Display the actual message body
        showMessageCard(
            OnScreenMessage(
                titleResId = R.string.v04_home_title_text,
                titleSize = R.dimen.v01_large,
                titleGap = R.dimen.v03_small,
                titleLineHeight = R.dimen.v01_large_plus,
                imageResId = R.drawable.v01_lengthy_arrow,
                imageSize = R.dimen.v02_large_x,
                imageDescriptionRes = R.string.v04_home_image_text,
                imageGap = R.dimen.button_margins,
                bodyResId = bodyResID,
                bodySize = R.dimen.v02_large,
                bodyLineHeight = R.dimen.v02_medium,
                titleColorId = R.color.v03_color_white,
                bodyColorId = R.color.v03_color_grayish,
                titleFontWeight = FontWeight.Bold,
                bodyFontWeight = FontWeight.W500,
                bodyVariable = replacement.toString(),
                bodyVariableExists = replacement != 0,
            )
        )

        // Optionally display the default message
        if (replacementRequired) {
            // The shared defaultMessage sets only gap, body text, size, line height and color, so
            // every other field takes the OnScreenMessage defaults.
            showMessageCard(defaultMessage)
        }

        // Provide a button that calls navigate.
        Spacer(modifier = Modifier.size(dimensionResource(R.dimen.v02_spacer_large)))
        // The button is always enabled, so each click calls navigate again, including repeated
        // clicks.
        showActionButton(
            text = stringResource(R.string.v04_to_play_button_text),
            modifier = Modifier.height(dimensionResource(R.dimen.v02_spacer_regular)),
            paddingResId = R.dimen.v03_small,
            textSizeResId = R.dimen.v02_large,
            boldText = true,
            marginResId = R.dimen.button_margins,
            enabled = true,
            cornerRadiusResId = R.dimen.v02_button_corner,
            onClick = { navigate() },
        )
    }
}
