package screens

/** The language screen's top bar: its back action. */
class TopBarContent(
    @JvmField val onBack: () -> Unit,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Q.r_2).emitClick("Back", onBack)
        return Unit
    }
}
