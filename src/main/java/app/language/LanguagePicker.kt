package app.language

import androidx.compose.runtime.Composer
import app.ui.compose3.ComposeScreensKt

/**
 * The language picker as LanguageSelectionScreen calls it, with Compose's own composer: the
 * holder hands ComposeScreensKt's lowered picker the stand-in composer kept at this call site.
 */
fun renderLanguagePicker(
    currentLanguage: String?,
    onLanguageSelected: (String) -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    Y.c_2(324871497) { lowered: Any?, flags: Any? ->
        ComposeScreensKt.LanguageSelectionScreen(currentLanguage, onLanguageSelected, onBack, lowered as Q.m_2, flags as Int)
    }.invoke(composer, changed)
}
