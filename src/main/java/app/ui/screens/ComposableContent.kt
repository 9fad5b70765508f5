package app.ui.screens

import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * The unlink dialog's card content (lowered): the platform's name, an Unlink button that hands the
 * platform to onUnlinkClick, and a Dismiss button. As the card's content it is given the card's
 * column scope first.
 */
class ComposableContent(
    @JvmField val onDismiss: M6.a_2?,
    @JvmField val kind: Int,
    @JvmField val onUnlinkClick: M6.k_2,
    @JvmField val state: PlatformUiState,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Q.r_2
        composerImpl.emitText(state.name)
        composerImpl.emitClick("Unlink") { onUnlinkClick.invoke(state) }
        composerImpl.emitClick("Dismiss") { onDismiss?.invoke() }
        return Unit
    }
}
