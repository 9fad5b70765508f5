package app.consent

/*
 * The consent text and button as lowered code calls them (dashboard.ui.DispatchLambda cases 10
 * and 11), on the stand-in composer.
 */

fun renderConsentText(text: String, modifier: c0.p_2?, style: L0.N_2?, composer: Q.m_2, changed: Int) {
    (composer as Q.r_2).emitText(text)
}

fun renderConsentButton(modifier: c0.s_2?, text: String, onClick: () -> Any?, composer: Q.m_2, changed: Int) {
    (composer as Q.r_2).emitClick(text) { onClick() }
}
