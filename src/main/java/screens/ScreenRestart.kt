package screens

import app.ui.compose3.ComposeScreensKt

/** Restart block of the language screen: draws it again. */
class ScreenRestart(
    @JvmField val currentLanguage: String?,
    @JvmField val onLanguageSelected: (String) -> Unit,
    @JvmField val onBack: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeScreensKt.LanguageSelectionScreen(currentLanguage, onLanguageSelected, onBack, composer as Q.m_2, changed or 1)
        return Unit
    }
}
