package restart

import app.settings.ui.LanguageOption
import app.ui.compose3.ComposeScreensKt

/** Restart block of a language option: draws it again. */
class OptionRestart(
    @JvmField val option: LanguageOption,
    @JvmField val selected: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeScreensKt.LanguageOptionItem(option, selected, onClick, composer as Q.m_2, changed or 1)
        return Unit
    }
}
