/*
 * Renders the About Us screen for an AboutUsActivity as a composable function object whose kind
 * picks which part is drawn. Kind 0 reads the view model's syncing flow and the saved country
 * code. It then remembers eight AboutUsAction callbacks bound to the activity and passes them,
 * with the two resulting flags, to ProfileScreens.ProfileMenu. Any other kind hands a fresh kind-0
 * instance to AppTheme, so the theme wraps the menu content.
 */
package app.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.profile.ProfileScreens
import app.settings.ui.AboutUsLinkAction as AboutUsAction
import app.theme.AppTheme
import com.ralrizo.settings.profile.ui.AboutUsActivity

/**
 * activity supplies the view model and is the receiver of every remembered callback. kind is fixed
 * for the instance: only 0 is tested, and every other value takes the themed branch.
 */
class AboutUsScreen(
    @JvmField val activity: AboutUsActivity,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when (changed and 3) equals 2 and the composer reports
                // it may skip; skipToGroupEnd then keeps the previous output.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The value read from this result is cast to Boolean below, so the flow has to
                    // carry Boolean values or that cast throws.
                    val syncingState = Q.y_2.m(activity.profileViewModel.syncingFlow, composer)
                    // The result is true only when the stored code equals US after uppercasing,
                    // for example us or Us, and false for any other code.
                    val showOpenSourceLicenses =
                        activity.profileViewModel.preferencesManager.getCountryCode().uppercase() == "US"
                    val isSyncing = syncingState.value as Boolean

                    // Each of the eight groups below follows one pattern. The slot is read, and a
                    // new AboutUsAction is built and stored only when nothing is stored yet or
                    // changedInstance reports a different activity, so recompositions with the
                    // same activity reuse the same callback object. The start and end calls must
                    // stay paired and in this order, because remembered values are read by
                    // position inside each group.
                    composer.startReplaceGroup(-1944631852)
                    val backChanged = composer.changedInstance(activity)
                    var backAction = composer.rememberedValue()
                    if (backChanged || backAction === Composer.Empty) {
                        // The second argument is all that tells the eight AboutUsAction callbacks
                        // apart. Indices 0 to 7 are spread over the groups, and each must line up
                        // with the ProfileMenu argument its result is passed as.
                        backAction = AboutUsAction(activity, 0)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBackClick = backAction as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1944624852)
                    val termsChanged = composer.changedInstance(activity)
                    var termsAction = composer.rememberedValue()
                    if (termsChanged || termsAction === Composer.Empty) {
                        termsAction = AboutUsAction(activity, 1)
                        composer.updateRememberedValue(termsAction)
                    }
                    val onTermsClick = termsAction as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1944619032)
                    val privacyChanged = composer.changedInstance(activity)
                    var privacyAction = composer.rememberedValue()
                    if (privacyChanged || privacyAction === Composer.Empty) {
                        privacyAction = AboutUsAction(activity, 2)
                        composer.updateRememberedValue(privacyAction)
                    }
                    val onPrivacyPolicyClick = privacyAction as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1944613436)
                    val licensesChanged = composer.changedInstance(activity)
                    var licensesAction = composer.rememberedValue()
                    if (licensesChanged || licensesAction === Composer.Empty) {
                        licensesAction = AboutUsAction(activity, 3)
                        composer.updateRememberedValue(licensesAction)
                    }
                    val onOpenSourceLicensesClick = licensesAction as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1944596796)
                    val permissionsChanged = composer.changedInstance(activity)
                    var permissionsAction = composer.rememberedValue()
                    if (permissionsChanged || permissionsAction === Composer.Empty) {
                        permissionsAction = AboutUsAction(activity, 4)
                        composer.updateRememberedValue(permissionsAction)
                    }
                    val onPermissionsClick = permissionsAction as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1944591356)
                    val supportChanged = composer.changedInstance(activity)
                    var supportAction = composer.rememberedValue()
                    if (supportChanged || supportAction === Composer.Empty) {
                        supportAction = AboutUsAction(activity, 5)
                        composer.updateRememberedValue(supportAction)
                    }
                    val onSupportClick = supportAction as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1944607865)
                    val feedbackChanged = composer.changedInstance(activity)
                    var feedbackAction = composer.rememberedValue()
                    if (feedbackChanged || feedbackAction === Composer.Empty) {
                        feedbackAction = AboutUsAction(activity, 6)
                        composer.updateRememberedValue(feedbackAction)
                    }
                    val onFeedbackClick = feedbackAction as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1944602267)
                    val aboutChanged = composer.changedInstance(activity)
                    var aboutAction = composer.rememberedValue()
                    if (aboutChanged || aboutAction === Composer.Empty) {
                        aboutAction = AboutUsAction(activity, 7)
                        composer.updateRememberedValue(aboutAction)
                    }
                    val onAboutClick = aboutAction as () -> Unit
                    composer.endReplaceGroup()

                    // Arguments are positional and must follow the parameter order of ProfileMenu.
                    // The trailing 0 is the change word.
                    val menu: @Composable () -> Unit = { ProfileScreens.ProfileMenu(
                        onBackClick,
                        isSyncing,
                        showOpenSourceLicenses,
                        onTermsClick,
                        onPrivacyPolicyClick,
                        onOpenSourceLicensesClick,
                        onPermissionsClick,
                        onSupportClick,
                        onFeedbackClick,
                        onAboutClick,
                    ) }
                    @Suppress("UNCHECKED_CAST")
                    (menu as (Composer, Int) -> Unit)(composer, 0)
                }
                return
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A new kind-0 instance is built on each run of this branch and passed with
                    // its key and the composer to Y.i.d, whose result becomes AppTheme's content.
                    AppTheme(Y.i.d(-1105005123, AboutUsScreen(activity, 0), composer), composer, 6)
                }
            }
        }
    }
}
