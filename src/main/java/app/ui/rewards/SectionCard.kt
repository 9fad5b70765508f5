/*
 * Shows a modal overlay: sectionCard fills the screen with a dimmed backdrop that absorbs clicks,
 * centres a white rounded Card in it and fills the card with PlatformCardBody. The message
 * defaults to defaultStyle, a top-level OnScreenMessage built once from resource ids and fixed
 * font weights. The same enabled flag controls both the card's secondary button and the back
 * handler, so the back press behaves like that button only while the button is shown.
 */
package app.ui.rewards

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import app.consent3.OnScreenMessage

/** Message shown by [sectionCard] by default. */
val defaultStyle: OnScreenMessage = run {
    // FontWeight(600) and FontWeight(500) are the standard semibold and medium weights, used for
    // the title and the body.
    val primaryStyle = FontWeight(600)
    val bodyStyle = FontWeight(500)
    OnScreenMessage(
        imageResId = 2131165371,
        imageSize = 2131099693,
        titleResId = 2131821166,
        bodyResId = 2131821008,
        titleSize = 2131099671,
        bodySize = 2131099660,
        titleColorId = 2131034252,
        bodyColorId = 2131034251,
        titleFontWeight = primaryStyle,
        bodyFontWeight = bodyStyle,
        imageGap = 2131099707,
        titleGap = 2131099652,
        titleLineHeight = 2131099680,
        bodyLineHeight = 2131099671,
    )
}

/**
 * Full-screen dimmed overlay that swallows clicks and shows the message card in the center.
 */
@Composable
fun sectionCard(
    onPrimary: () -> Unit,
    onDismiss: () -> Unit = {},
    enabled: Boolean,
    onSecondary: () -> Unit,
    uiState: OnScreenMessage = defaultStyle,
) {
    // The handler is always registered, so back presses never reach earlier handlers while the
    // overlay is composed. When enabled is true, the press is consumed and nothing runs.
    BackHandler(enabled = true) {
        if (!enabled) onSecondary()
    }
    // An empty clickable with no indication absorbs taps on the backdrop, so content underneath
    // cannot be pressed and no ripple appears. remember keeps one interaction source across
    // recompositions.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.75f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(2131099678)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Card(
                colors = CardDefaults.cardColors(containerColor = Color.White),
                shape = RoundedCornerShape(dimensionResource(2131099666)),
            ) {
                PlatformCardBody(uiState, onPrimary, enabled, onSecondary)
            }
        }
    }
}
