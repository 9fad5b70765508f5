/*
 * Renders the language picker for a LanguageSelectionActivity, with kind choosing between the
 * content and its theme wrapper. Kind 0 reads the saved app language and remembers a selection
 * handler and a back handler bound to the activity. It passes all three to renderLanguagePicker.
 * Any other kind hands a fresh kind-0 instance to AppTheme.
 */
package app.settings.ui

import androidx.compose.runtime.Composer
import app.home.LambdaDispatcher as ActionHandler
import app.home.UiEventHandler as EventHandler
import app.language.renderLanguagePicker
import app.theme.AppTheme
import com.ralrizo.settings.profile.ui.LanguageSelectionActivity

class LanguageSelectionScreen(
    @JvmField val activity: LanguageSelectionActivity,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The language is read from preferences on every run of this body rather than
                    // remembered, so the picker shows whatever is stored when recomposition
                    // happens.
                    val selectedLanguage = activity.preferencesManager.getAppLanguage()

                    composer.startReplaceGroup(-1515350402)
                    val selectChanged = composer.changedInstance(activity)
                    var selectHandler = composer.rememberedValue()
                    if (selectChanged || selectHandler === Composer.Empty) {
                        // Both handlers are rebuilt only when the activity instance differs or the
                        // slot is still empty. The numbers 16 and 28 are passed to the handler
                        // constructors unchanged.
                        selectHandler = EventHandler(activity, 16)
                        composer.updateRememberedValue(selectHandler)
                    }
                    val onLanguageSelected = selectHandler as (String) -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1515346293)
                    val backChanged = composer.changedInstance(activity)
                    var backHandler = composer.rememberedValue()
                    if (backChanged || backHandler === Composer.Empty) {
                        backHandler = ActionHandler(activity, 28)
                        composer.updateRememberedValue(backHandler)
                    }
                    val onBackClick = backHandler as () -> Unit
                    composer.endReplaceGroup()

                    renderLanguagePicker(selectedLanguage, onLanguageSelected, onBackClick, composer, 0)
                }
                return
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppTheme(Y.i.d(2024143261, LanguageSelectionScreen(activity, 0), composer), composer, 6)
                }
            }
        }
    }
}
