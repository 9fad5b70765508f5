package app.text

/** Two texts as lowered code calls it (dashboard.ui.DispatchLambda case 9), on the stand-in composer. */
fun renderText(modifier: c0.p_2?, first: String, second: String, composer: Q.m_2, changed: Int) {
    val c = composer as Q.r_2
    c.emitText(first)
    c.emitText(second)
}
