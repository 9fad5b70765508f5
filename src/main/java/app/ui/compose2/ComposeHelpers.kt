@file:JvmName("ComposeHelpers")

package app.ui.compose2

import analytics.AnalyticsLogger
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.image.ImageLoader
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * One linked platform (ComposableContent kind 2): its name, its reward points while rewards are
 * on, and an Unlink button that hands the platform on.
 */
@Composable
fun UnlinkContent(platform: PlatformUiState, imageLoader: ImageLoader, rewardsEnabled: Boolean, onUnlink: (PlatformUiState) -> Unit, analyticsLogger: AnalyticsLogger) {
    Column {
        Text(platform.name)
        if (rewardsEnabled) Text(platform.rewardPoints)
        TextButton(onClick = { onUnlink(platform) }) { Text("Unlink") }
    }
}

/** A metric item as lowered code calls it (app.bridge.ExtendedInvoker), on the stand-in composer: its three texts. */
fun MetricItem(modifier: c0.s_2?, firstText: String, secondText: String, thirdText: String, firstValue: Long, secondValue: Long, composer: Q.m_2, changed: Int) {
    val c = composer as Q.r_2
    c.emitText(firstText)
    c.emitText(secondText)
    c.emitText(thirdText)
}

/** A status label as lowered code calls it (HomeActionLambda kind 1), on the stand-in composer: its three texts. */
@Suppress("UNUSED_PARAMETER")
fun StatusLabel(text: String, secondText: String, thirdText: String, flag: Boolean, composer: Q.m_2, changed: Int) {
    val c = composer as Q.r_2
    c.emitText(text)
    c.emitText(secondText)
    c.emitText(thirdText)
}

/** A piece that is handed only its modifier (TaskDispatcher kind 2, its restart), on the stand-in composer: it has nothing to show. */
@Suppress("UNUSED_PARAMETER")
fun render(modifier: c0.s_2, composer: Q.m_2, changed: Int) {
}
