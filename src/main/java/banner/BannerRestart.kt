package banner

import app.ui.compose3.ComposeScreensKt

/** Restart block of the banner: draws it again. */
class BannerRestart(
    @JvmField val message: String,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val modifier: c0.p_2?,
    @JvmField val iconRes: Int?,
    @JvmField val textColor: Long,
    @JvmField val containerColor: Long,
    @JvmField val iconTint: Long,
    @JvmField val accentColor: Long,
    @JvmField val showClose: Boolean,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeScreensKt.MessageBanner(message, onDismiss, modifier, iconRes, textColor, containerColor, iconTint, accentColor, showClose,
            composer as Q.m_2, changed or 1)
        return Unit
    }
}
