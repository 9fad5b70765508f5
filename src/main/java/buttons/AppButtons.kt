package buttons

/** The app's primary button as lowered code calls it (app.platform.ui2.SheetContentLambda), on the stand-in composer: its text, which clicks onClick. */
object AppButtons {
    @JvmStatic
    fun PrimaryButton(
        modifier: c0.s_2?, text: String, textColor: Int, textSize: Int, background: Int, loading: Boolean, icon: Any?, iconId: Int,
        outlined: Boolean, border: Int, onClick: () -> Any?, compact: Boolean, composer: Q.m_2, changed: Int, changed1: Int, defaults: Int,
    ) {
        (composer as Q.r_2).emitClick(text, onClick)
    }
}
