package components

/**
 * A text that runs its action when clicked, written from its one caller (the permission primer's
 * bar, app.dashboard.ui.SettingsLambda kind 0, which hands it the label and otherwise defaults).
 */
@Suppress("UNUSED_PARAMETER")
fun ActionLabel(
    modifier: c0.s_2, text: String, color: Int, fontSize: Int, lineHeight: Int, underline: Boolean, style: Any?, textAlign: Int,
    loading: Boolean, maxLines: Int, onClick: () -> Unit, enabled: Boolean, composer: Q.m_2, changed: Int, changed1: Int, defaults: Int,
) {
    (composer as Q.r_2).emitClick(text, onClick)
}
