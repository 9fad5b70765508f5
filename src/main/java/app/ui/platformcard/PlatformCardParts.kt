package app.ui.platformcard

import A4.b_2
import analytics.AnalyticsLogger
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/** The card's header: the platform's name, and a button that selects the platform. */
@Composable
fun PlatformHeader(uiState: PlatformUiState, callbacks: b_2, onSelect: (PlatformUiState) -> Unit, handler: AnalyticsLogger) {
    Column {
        Text(uiState.name)
        TextButton(onClick = { onSelect(uiState) }) { Text("Select") }
    }
}

/** The card's details: the platform's linked date and its points. */
@Composable
fun PlatformDetails(uiState: PlatformUiState) {
    PointsSummary(uiState.linkedAtDate, uiState.earnedPoints, uiState.rewardPoints, true)
}

/** The linked date, then the earned and reward points. */
@Composable
fun PointsSummary(linkedAtDate: String, earnedPoints: String, rewardPoints: String, expanded: Boolean) {
    Column {
        Text(linkedAtDate)
        Text(earnedPoints)
        Text(rewardPoints)
    }
}
