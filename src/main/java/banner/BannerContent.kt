package banner

/** The banner's inside: its message and, when it has one, a close action. */
class BannerContent(
    @JvmField val accentColor: Long,
    @JvmField val containerColor: Long,
    @JvmField val iconRes: Int?,
    @JvmField val iconTint: Long,
    @JvmField val message: String,
    @JvmField val showClose: Boolean,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val textColor: Long,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val impl = composer as Q.r_2
        N.F1_2.b(message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            L0.N_2(textColor, 0L, P0.t_2.f, null, 0L, 0, 0L, 16646142), impl, 0, 0, 65534)
        if (showClose) {
            impl.emitClick("Close", onDismiss)
        }
        return Unit
    }
}
