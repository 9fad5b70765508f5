package app.platform.ui2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import analytics.AnalyticsLogger
import app.connection4.ConnectionUiState
import app.connection4.ConnectionViewModel

/**
 * Returns the screen body as a lambda so the scaffold can supply padding. Reading uiState.value
 * inside it makes the body recompose when the state changes.
 */
fun PlatformScreenContent(
    navigator: ConnectionViewModel,
    context: Context,
    onOptionsClick: () -> Unit,
    webViewLauncher: ActivityResultLauncher<Intent>,
    imageLoader: AnalyticsLogger,
    uiState: MutableState<ConnectionUiState>,
    reconnectState: MutableState<Boolean>,
    connectState: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit {
    return { paddingValues ->
        if (uiState.value.isLoading) {
            PlatformHeaderText(paddingValues)
        } else if (uiState.value.newPlatforms.isEmpty()
            && uiState.value.connectedPlatforms.isEmpty() &&
            uiState.value.disconnectedPlatforms.isEmpty() && !uiState.value.isRefreshing
        ) {
            PlatformDisconnectPrompt(paddingValues = paddingValues, navigator = navigator)
        } else if (uiState.value.newPlatforms.isEmpty()
            && uiState.value.connectedPlatforms.isEmpty() &&
            uiState.value.disconnectedPlatforms.isEmpty() && uiState.value.isRefreshing
        ) {
            // Empty lists during a refresh show only footer text, so the prompt does not flash
            // while data is coming back.
            PlatformFooterText(paddingValues)
        } else {
            // Reached whenever at least one list has entries, even if the other two are empty.
            PlatformConnectionCard(
                paddingValues = paddingValues,
                connectionUiState = uiState.value,
                navigator = navigator,
                context = context,
                onOptionsClick = onOptionsClick,
                webViewLauncher = webViewLauncher,
                imageLoader = imageLoader, stateCallback = remember {
                    // With no keys this callback is created once and kept while this branch stays
                    // in composition. Leaving the branch forgets it.
                    PlatformStateCallback(
                        reconnectState,
                        connectState
                    )
                }
            )
        }
    }
}
