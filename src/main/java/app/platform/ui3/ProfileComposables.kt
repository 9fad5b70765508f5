package app.platform.ui3

import kotlin.jvm.functions.Function0

/** The platform list's empty-state header (lowered item content): a button for its action. */
class ProfileComposables(
    @JvmField val onHeaderAction: Function0<Any?>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Q.r_2).emitClick("Header action") { onHeaderAction.invoke() }
        return Unit
    }
}
