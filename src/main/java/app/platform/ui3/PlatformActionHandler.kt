/*
 * Logs a button click and then forwards to onResult, with kind choosing the case. Kind 0 reports a
 * disconnect start on the manage screen and passes the state itself; any other kind reports a
 * cancelled connect and passes a PlatformResult.
 */
package app.platform.ui3

import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.model.PlatformResult

import analytics.AnalyticsLogger
import app.analytics.ScreenName
import com.ralrizo.connection.platforms.ui.model.CookieUiState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class PlatformActionHandler(
    private val analytics: AnalyticsLogger,
    private val state: PlatformUiState,
    private val onResult: Function1<Any?, Unit>,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // lowercase() uses the root locale, so a name "MyPlatform" is logged as
                // "myplatform".
                analytics.logButtonClick(
                    "disconnected_initiated",
                    ScreenName.CONNECT_MANAGE,
                    mapOf(
                        "platformName" to state.name.lowercase()
                    )
                )
                onResult.invoke(state)
                return Unit
            }

            else -> {
                analytics.logButtonClick(
                    "account_connect_cancelled",
                    ScreenName.CONNECT_HOME,
                    mapOf(
                        "platformName" to state.name.lowercase(),
                        "reason" to "user_cancelled"
                    )
                )
                // Unlike kind 0, the callback gets a wrapped result, holding the list from
                // z6.v_2.a and false, rather than the raw state.
                onResult.invoke(PlatformResult(state, z6.v_2.a as List<CookieUiState>, false))
                return Unit
            }
        }
    }
}
