package screens

import app.settings.ui.LanguageOption
import app.ui.compose3.ComposeScreensKt

/** The language screen's body: one option card a language; a click selects it and reports its code. */
class BodyContent(
    @JvmField val options: List<LanguageOption>,
    @JvmField val onLanguageSelected: (String) -> Unit,
    @JvmField val selectedLanguage: Q.b0_2,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        for (option in options) {
            ComposeScreensKt.LanguageOptionItem(option, selectedLanguage.value == option.code, {
                selectedLanguage.value = option.code
                onLanguageSelected(option.code)
            }, composer as Q.m_2, 0)
        }
        return Unit
    }
}
