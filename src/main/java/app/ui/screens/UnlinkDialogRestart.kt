package app.ui.screens

import app.platform.ui2.UnlinkPlatformDialog
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/** Restart block of the unlink dialog: draws it again. */
class UnlinkDialogRestart(
    @JvmField val onUnlinkClick: M6.k_2,
    @JvmField val onDismiss: M6.a_2?,
    @JvmField val state: PlatformUiState?,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        UnlinkPlatformDialog(onUnlinkClick, onDismiss, state, composer as Q.m_2, changed or 1)
        return Unit
    }
}
