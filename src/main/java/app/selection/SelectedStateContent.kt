package app.selection

import Q.b0_2

/** A card's body (DashboardContentLambda branch 5), lowered: shows the selection state it is given, on the stand-in composer. */
class SelectedStateContent(private val state: b0_2, private val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Q.r_2).emitText(state.value.toString())
        return Unit
    }
}
