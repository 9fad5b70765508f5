/*
 * Two composables lay out platform card content from a PlatformUiState. PlatformCardContent passes
 * its state, callbacks, action lambda, expanded flag and logger straight to n_2.b, then draws a
 * divider between spacers and ends with PlatformDetails. PlatformCardDetails pads a full-width Box
 * and stacks PlatformHeader over PointsSummary. Neither keeps any state, so everything shown comes
 * from the parameters on each recomposition.
 */
package app.ui.platform

import A4.b_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import analytics.AnalyticsLogger
import app.ui.platformcard.PlatformDetails
import app.ui.platformcard.PlatformHeader
import app.ui.platformcard.PointsSummary
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.sun.jna.n_2

/**
 * Card content: platform header, a divider and the platform details.
 */
@Composable
fun PlatformCardContent(
    uiState: PlatformUiState,
    callbacks: b_2,
    onAction: () -> Unit,
    expanded: Boolean,
    handler: AnalyticsLogger,
) {
    Column(modifier = Modifier.padding(start = 0.dp)) {
        n_2.b(uiState, callbacks, onAction, expanded, handler)
        // The equal 16 dp spacers above and below the divider keep it centred between the two
        // sections.
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(color = colorResource(2131034242))
        Spacer(modifier = Modifier.height(16.dp))
        PlatformDetails(uiState)
    }
}

/**
 * Card content: platform header followed by the linked date and the points summary.
 */
@Composable
fun PlatformCardDetails(
    uiState: PlatformUiState,
    callbacks: b_2,
    onSelect: (PlatformUiState) -> Unit,
    handler: AnalyticsLogger,
    expanded: Boolean,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(2131099678),
                vertical = dimensionResource(2131099666),
            ),
    ) {
        Column {
            PlatformHeader(uiState, callbacks, onSelect, handler)
            Spacer(modifier = Modifier.size(dimensionResource(2131099678)))
            // Only these three fields of uiState reach PointsSummary, together with expanded.
            // onSelect and handler go to PlatformHeader alone.
            PointsSummary(uiState.linkedAtDate, uiState.earnedPoints, uiState.rewardPoints, expanded)
        }
    }
}
