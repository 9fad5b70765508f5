/*
 * Builds a card body from a message header followed by up to two full-width action buttons, each
 * drawn only when its label is non-null. Each button sends clicks to its own handler, or to
 * onDefaultClick when that handler is null, so one default can serve both. The class is also a
 * three-argument function whose call passes rendering to an outside card renderer, while the
 * Composable ColumnScope extension lays the content out itself. Colours arrive as Long bit
 * patterns and become Compose colours only when drawn.
 */
package app.consent3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import app.ui.compose3.showMessageCard as OnScreenMessageHeader

/**
 * A header with an optional filled primary button and an optional text button; a missing click
 * handler falls back to onDefaultClick. The colours are packed Color values, as lowered code
 * (app.consent3.ScaffoldLambda) hands them; as that code's card content it draws itself
 * (app.ui.cards.renderInfoCard).
 */
class InfoCard(
    private val palette: OnScreenMessage,
    private val primaryLabel: String?,
    private val secondaryLabel: String?,
    private val onPrimaryClick: (() -> Unit)?,
    private val onDefaultClick: () -> Unit,
    private val primaryColor: Long,
    private val onSecondaryClick: (() -> Unit)?,
    private val secondaryColor: Long
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Ignores scope and changed and passes only itself and the composer on; the composer must be a
     * Q.m_2, or the cast throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        app.ui.cards.renderInfoCard(this, composer as Q.m_2, 0)
        return Unit
    }

    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(2131099678)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OnScreenMessageHeader(palette)
            Spacer(modifier = Modifier.height(dimensionResource(2131099684)))
            // When primaryLabel is null, no button is drawn and onPrimaryClick is never used, even
            // if it is set.
            if (primaryLabel != null) {
                // Falls back to the default action when no primary action is set
                Button(
                    onClick = onPrimaryClick ?: onDefaultClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(2131099693)),
                    shape = RoundedCornerShape(dimensionResource(2131099678)),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(primaryColor.toULong()))
                ) {
                    Text(text = primaryLabel)
                }
                // This gap exists only after a primary button, so with no primary button the
                // secondary one sits right below the header spacer.
                Spacer(modifier = Modifier.height(dimensionResource(2131099654)))
            }
            if (secondaryLabel != null) {
                TextButton(
                    onClick = onSecondaryClick ?: onDefaultClick,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // with() puts the label instance in scope so its RowScope extension operator
                    // runs with the TextButton's row as receiver, giving the secondary label bold,
                    // centred styling that the primary label's plain Text lacks.
                    with(ButtonLabelContent(secondaryLabel, Color(secondaryColor.toULong()))) {
                        invoke()
                    }
                }
            }
        }
    }
}
