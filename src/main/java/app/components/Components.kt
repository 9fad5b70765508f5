package app.components

/** Shared pieces as lowered code calls them (DashboardContentLambda), on the stand-in composer: a divider, which shows nothing, and an action button with its text. */
object Components {
    @JvmStatic
    fun divider(modifier: Any?, color: Long, thickness: Float, startIndent: Float, endIndent: Float, composer: Q.m_2, changed: Int, defaults: Int) {
    }

    @JvmStatic
    fun actionButton(
        modifier: c0.s_2?, text: String, textColor: Int, background: Int, border: Int, fontSize: Int, lineHeight: Int, enabled: Boolean,
        iconId: Int, loading: Boolean, outlined: Boolean, onClick: () -> Unit, compact: Boolean, flags: Int, composer: Q.m_2, changed: Int, defaults: Int,
    ) {
        (composer as Q.r_2).emitClick(text, onClick)
    }
}
