package app.platform.ui3

import kotlin.jvm.functions.Function1
import analytics.AnalyticsLogger
import app.image.ImageLoader
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * One connected platform of the list (lowered items content): its name, its reward points while
 * platform rewards are on, and a Disconnect button that hands the platform on.
 */
class ConnectedPlatformItemContent(
    @JvmField val platforms: List<PlatformUiState>,
    @JvmField val imageLoader: ImageLoader,
    @JvmField val rewardsEnabled: Boolean,
    @JvmField val onDisconnect: Function1<Any?, Unit>,
    @JvmField val analytics: AnalyticsLogger,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Q.r_2
        val platform = platforms[index as Int]
        composerImpl.emitText(platform.name)
        if (rewardsEnabled) {
            composerImpl.emitText(platform.rewardPoints)
        }
        composerImpl.emitClick("Disconnect") { onDisconnect.invoke(platform) }
        return Unit
    }
}
