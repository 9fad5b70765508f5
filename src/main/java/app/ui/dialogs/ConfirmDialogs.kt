package app.ui.dialogs

/** Lowered confirmation dialog of the platform connection screen. */
object ConfirmDialogs {
    /** While visible: a Confirm and a Dismiss button. */
    @JvmStatic
    fun confirmDialog(visible: Boolean, onConfirm: M6.a_2, onDismiss: M6.a_2, composer: Q.m_2, changed: Int) {
        if (!visible) return
        val composerImpl = composer as Q.r_2
        composerImpl.emitClick("Confirm") { onConfirm.invoke() }
        composerImpl.emitClick("Dismiss") { onDismiss.invoke() }
    }
}
