package app.platform.ui2

import android.content.Context
import android.content.Intent
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import session.SessionHandle

// The items of the platform list of WebViewScreenLambda kind 0 (which nothing builds), with what that
// one caller gives them.

/** The activity result launcher the list's rows open a platform's login page with. */
typealias ResultLauncher = e.c_2<Intent>

/** The list's top and bottom spacers (lowered item content): they show no text. */
object ListSpacers {
    @JvmField
    val top = Y.c_2(0, { _: Any?, _: Any?, _: Any? -> Unit })

    @JvmField
    val bottom = Y.c_2(1, { _: Any?, _: Any?, _: Any? -> Unit })
}

class ConnectedPlatformRows(
    val platforms: List<PlatformUiState>,
    val actions: Any?,
    val onEvent: Function1<Any?, Any?>,
    val context: Context,
    val launcher: ResultLauncher,
)

class AvailablePlatformRows(
    val platforms: List<PlatformUiState>,
    val actions: Any?,
    val onEvent: Function1<Any?, Any?>,
    val context: Context,
    val launcher: ResultLauncher,
    val restricted: Boolean,
    val session: SessionHandle,
)
