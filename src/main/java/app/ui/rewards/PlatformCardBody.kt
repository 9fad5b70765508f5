/*
 * Builds the inner body of the overlay card: a padded, full-width column with the message drawn by
 * showMessageCard, a spacer, then a nested column of full-width buttons. The primary button always
 * appears and calls onPrimary. The secondary button appears only when enabled is false and calls
 * onSecondary. Both buttons share the same shape and content padding and take their labels from
 * ActionButtonContent, whose text takes the contentColor set here.
 */
package app.ui.rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.consent3.OnScreenMessage
import app.ui.compose3.showMessageCard

/**
 * Content of the card: the message, the primary button and, unless [enabled], the secondary button.
 */
@Composable
fun PlatformCardBody(
    model: OnScreenMessage,
    onPrimary: () -> Unit,
    enabled: Boolean,
    onSecondary: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(2131099678)),
    ) {
        showMessageCard(model)
        Spacer(modifier = Modifier.height(dimensionResource(2131099678)))
        Column(modifier = Modifier.fillMaxWidth()) {
            // The disabled colors repeat the enabled ones, and Button is left in its default
            // enabled state. The primary button therefore looks the same whatever value the
            // enabled parameter has.
            Button(
                colors = ButtonColors(
                    containerColor = colorResource(2131034160),
                    contentColor = colorResource(2131034955),
                    disabledContainerColor = colorResource(2131034160),
                    disabledContentColor = colorResource(2131034955),
                ),
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(dimensionResource(2131099654)),
                contentPadding = PaddingValues(
                    vertical = dimensionResource(2131099654),
                    horizontal = dimensionResource(2131099666),
                ),
                onClick = { onPrimary() },
                content = ActionButtonContent.primary,
            )
            // This spacer is emitted even when the secondary button is skipped, so a gap always
            // follows the primary button.
            Spacer(modifier = Modifier.height(dimensionResource(2131099707)))
            if (!enabled) {
                // The transparent container makes this a text-style button. Its label color comes
                // from contentColor through LocalContentColor.
                Button(
                    colors = ButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = colorResource(2131034247),
                        disabledContainerColor = Color.Transparent,
                        disabledContentColor = colorResource(2131034247),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(dimensionResource(2131099654)),
                    contentPadding = PaddingValues(
                        vertical = dimensionResource(2131099654),
                        horizontal = dimensionResource(2131099666),
                    ),
                    onClick = { onSecondary() },
                    content = ActionButtonContent.secondary,
                )
            }
        }
    }
}
