package app.support.ui

/**
 * The support screen's top bar as lowered code composes it (ProfileComposables.renderContactSupport,
 * kind 6), written from that caller: a click labelled by its callback, on the stand-in composer.
 */
class SupportTopBar(val onSupportClick: () -> Unit, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Q.r_2).emitClick("Support", onSupportClick)
        return Unit
    }
}
