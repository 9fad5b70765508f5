package language

import app.settings.ui.LanguageOption

/** The inside of one language option's card: its name, in the option's text colour and weight. */
class LanguageOptionContent(
    @JvmField val selected: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val option: LanguageOption,
    @JvmField val textColor: Long,
    @JvmField val fontWeight: P0.t_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        N.F1_2.b(option.displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            L0.N_2(textColor, 0L, fontWeight, null, 0L, 0, 0L, 16646140), composer as Q.m_2, 0, 0, 65534)
        return Unit
    }
}
