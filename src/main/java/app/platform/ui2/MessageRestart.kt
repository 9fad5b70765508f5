package app.platform.ui2

/** Restart block of the platform screens' messages: 1 the header text, any other kind the footer text. */
class MessageRestart(
    @JvmField val innerPadding: y.N_2?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        if (kind == 1) {
            PlatformHeaderText(innerPadding, composer as Q.m_2, changed or 1)
        } else {
            PlatformFooterText(innerPadding, composer as Q.m_2, changed or 1)
        }
        return Unit
    }
}
