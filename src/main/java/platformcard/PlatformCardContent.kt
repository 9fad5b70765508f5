package platformcard

import kotlin.jvm.functions.Function1
import app.image.ImageLoader
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/** One platform still to connect (lowered item content): a button with its name that hands it on. */
class PlatformCardContent(
    @JvmField val platform: PlatformUiState,
    @JvmField val imageLoader: ImageLoader,
    @JvmField val onClick: Function1<Any?, Unit>,
    @JvmField val index: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Q.r_2).emitClick(platform.name) { onClick.invoke(platform) }
        return Unit
    }
}
