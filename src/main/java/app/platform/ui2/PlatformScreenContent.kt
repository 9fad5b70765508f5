/*
 * Returns the scaffold body for the platform connection screen, which picks one of four views from
 * the connection UI state each time it composes. Loading shows the header text, and when all lists
 * are empty it shows the disconnect prompt or, while refreshing, the footer text. Any listed
 * platform brings up the connection card. Each private wrapper below passes its arguments to a
 * same-named overload through a keyed lambda that it invokes with the current composer.
 */
package app.platform.ui2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import analytics.AnalyticsLogger
import app.connection4.ConnectionUiState
import app.connection4.ConnectionViewModel
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import y.N_2

/**
 * Both state holders are cast to MutableState<Any?>, and because generics are erased these casts
 * go unchecked at runtime.
 */
@Suppress("UNCHECKED_CAST")
fun PlatformScreenContent(
    navigator: ConnectionViewModel,
    context: Context,
    onOptionsClick: () -> Unit,
    webViewLauncher: ActivityResultLauncher<Intent>,
    imageLoader: AnalyticsLogger,
    uiState: MutableState<ConnectionUiState>,
    reconnectState: MutableState<PlatformUiState?>,
    connectState: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit {
    // uiState is read inside the lambda, so each composition sees its current value and not the
    // value it had when the lambda was created.
    return { paddingValues ->
        if (uiState.value.isLoading) {
            PlatformHeaderText(paddingValues)
        } else if (uiState.value.newPlatforms.isEmpty()
            && uiState.value.connectedPlatforms.isEmpty() &&
            uiState.value.disconnectedPlatforms.isEmpty() && !uiState.value.isRefreshing
        ) {
            // For example, three empty lists with isRefreshing false land here, and the same lists
            // with isRefreshing true fall through to the footer.
            PlatformDisconnectPrompt(paddingValues = paddingValues, navigator = navigator)
        } else if (uiState.value.newPlatforms.isEmpty()
            && uiState.value.connectedPlatforms.isEmpty() &&
            uiState.value.disconnectedPlatforms.isEmpty() && uiState.value.isRefreshing
        ) {
            PlatformFooterText(paddingValues)
        } else {
            // Reached whenever any of the three lists has an entry, whatever the value of
            // isRefreshing.
            PlatformConnectionCard(
                paddingValues = paddingValues,
                connectionUiState = uiState.value,
                navigator = navigator,
                context = context,
                onOptionsClick = onOptionsClick,
                webViewLauncher = webViewLauncher,
                imageLoader = imageLoader, stateCallback = remember {
                    // This remember has no keys, so the callback built on first composition keeps
                    // the state holders passed then until this branch leaves the composition.
                    PlatformStateCallback(
                        reconnectState as MutableState<Any?>,
                        connectState as MutableState<Any?>, 0
                    )
                }
            )
        }
    }
}

// The lowered composables of PlatformConnectionScreens.kt in the form called above: each runs in a
// holder, on the stand-in composer, with the scaffold's padding as the padding type they take.
private fun padding(paddingValues: PaddingValues): N_2 = object : N_2, PaddingValues by paddingValues {}

@Composable
private fun PlatformHeaderText(paddingValues: PaddingValues) {
    // The call passes three arguments, so it resolves to the other overload and does not recurse
    // into this function.
    Y.c_2(-1337410200) { lowered: Any?, _: Any? -> PlatformHeaderText(padding(paddingValues), lowered as Q.m_2, 0) }.invoke(currentComposer, 0)
}

@Composable
private fun PlatformFooterText(paddingValues: PaddingValues) {
    Y.c_2(-1340958673) { lowered: Any?, _: Any? -> PlatformFooterText(padding(paddingValues), lowered as Q.m_2, 0) }.invoke(currentComposer, 0)
}

@Composable
private fun PlatformDisconnectPrompt(paddingValues: PaddingValues, navigator: ConnectionViewModel) {
    Y.c_2(1484402938) { lowered: Any?, _: Any? ->
        PlatformDisconnectPrompt(padding(paddingValues), navigator, lowered as Q.m_2, 0)
    }.invoke(currentComposer, 0)
}

@Composable
private fun PlatformConnectionCard(
    paddingValues: PaddingValues,
    connectionUiState: ConnectionUiState,
    navigator: ConnectionViewModel,
    context: Context,
    onOptionsClick: () -> Unit,
    webViewLauncher: ActivityResultLauncher<Intent>,
    imageLoader: AnalyticsLogger,
    stateCallback: PlatformStateCallback
) {
    // The call passes ten arguments against this function's eight, so it reaches the other
    // overload, and onOptionsClick is wrapped in a new lambda on every run.
    Y.c_2(-86792069) { lowered: Any?, _: Any? ->
        PlatformConnectionCard(
            padding(paddingValues), connectionUiState, navigator, context, M6.a_2 { onOptionsClick() },
            e.c_2(webViewLauncher), imageLoader, stateCallback, lowered as Q.m_2, 0
        )
    }.invoke(currentComposer, 0)
}
