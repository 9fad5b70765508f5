/*
 * Draws the settings screen from the SettingsUiState in uiState.value. Variant 0 builds the
 * Preferences section with notification and dark theme toggles. Any other variant draws the screen
 * body, choosing a loading indicator, an error banner with retry, or the settings list. Each
 * callback is taken from N() and is only replaced, then handed to j0, when N() returns the Q.l_2.a
 * object or h(viewModel) or f(uiState) reports true. Every read of uiState.value casts it to
 * SettingsUiState and throws ClassCastException for anything else.
 */
package app.settings

import app.home.DefaultValueProvider
import app.home.DispatchLambda2 as LazyListContent
import common.ErrorBanner
import common.LoadingIndicator
import components.SettingsSection
import components.SettingsSwitchRow
import kotlin.jvm.functions.Function3

class SettingsScreenContent(
    val viewModel: SettingsViewModel,
    val uiState: Q.b0_2,
    val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        when (variant) {
            // Preferences section item of the settings list
            0 -> {
                val composer = arg2 as Q.m_2
                val changed = (arg3 as Number).toInt()
                // Example: changed 16 gives 16 and 0x11 = 16, so C() is asked and a true answer
                // runs only T(); changed 17 or 0 fails the first test, so C() is never called
                // because && stops early and the section is built.
                if ((changed and 0x11) == 16 && (composer as Q.r_2).C()) {
                    composer.T()
                } else {
                    val composerImpl = composer as Q.r_2
                    val empty = Q.l_2.a
                    composerImpl.Y(-1405547064)
                    // The click handler is built once from DefaultValueProvider(5) and, unlike the
                    // toggle handler below, is not rebuilt when viewModel changes.
                    var onNotificationsClick = composerImpl.N()
                    if (onNotificationsClick === empty) {
                        onNotificationsClick = DefaultValueProvider(5)
                        composerImpl.j0(onNotificationsClick)
                    }
                    composerImpl.r(false)

                    // uiState.value is read afresh for each item rather than cached, so each
                    // toggle reflects the state at the time of its own read.
                    val notificationsEnabled = (uiState.value as SettingsUiState).notificationsEnabled
                    composerImpl.Y(-1405539901)
                    val invalid = composerImpl.h(viewModel)
                    var onToggleNotifications = composerImpl.N()
                    // When h(viewModel) is true, a new viewModel::toggleNotifications is made, so
                    // the stored reference does not keep pointing at an earlier viewModel.
                    if (invalid || onToggleNotifications === empty) {
                        onToggleNotifications = viewModel::toggleNotifications
                        composerImpl.j0(onToggleNotifications)
                    }
                    composerImpl.r(false)

                    // onToggleChange passes the new Boolean straight to the view model's toggle
                    // method, while isToggled only mirrors the state read above.
                    val notificationsItem = SettingItem(
                        title = "Notifications",
                        subtitle = "Configure notification preferences",
                        onClick = onNotificationsClick as () -> Unit,
                        showToggle = true,
                        isToggled = notificationsEnabled,
                        onToggleChange = onToggleNotifications as (Boolean) -> Unit
                    )

                    // Dark theme repeats the notifications pattern under its own Y keys, and each
                    // Y(...) is closed by r(false) before the next one opens.
                    composerImpl.Y(-1405530808)
                    var onDarkThemeClick = composerImpl.N()
                    if (onDarkThemeClick === empty) {
                        onDarkThemeClick = DefaultValueProvider(5)
                        composerImpl.j0(onDarkThemeClick)
                    }
                    composerImpl.r(false)

                    val darkThemeEnabled = (uiState.value as SettingsUiState).darkThemeEnabled
                    composerImpl.Y(-1405524769)
                    val invalid2 = composerImpl.h(viewModel)
                    var onToggleDarkTheme = composerImpl.N()
                    if (invalid2 || onToggleDarkTheme === empty) {
                        onToggleDarkTheme = viewModel::toggleDarkTheme
                        composerImpl.j0(onToggleDarkTheme)
                    }
                    composerImpl.r(false)

                    val darkThemeItem = SettingItem(
                        title = "Dark Theme",
                        subtitle = "Enable dark mode",
                        onClick = onDarkThemeClick as () -> Unit,
                        showToggle = true,
                        isToggled = darkThemeEnabled,
                        onToggleChange = onToggleDarkTheme as (Boolean) -> Unit
                    )

                    // Items reach SettingsSection in list order, with notifications before dark
                    // theme.
                    SettingsSection("Preferences", listOf(notificationsItem, darkThemeItem), composerImpl, 6)
                }
            }
            // Screen body: loading, error or the settings list
            else -> {
                val paddingValues = arg1 as y.N_2
                val composer = arg2 as Q.m_2
                val it = (arg3 as Number).toInt()
                // Example: it = 0 has no 0x6 bits set, so dirty becomes 4 when f(paddingValues)
                // returns true and 2 otherwise; an it that already has bit 2 or 4 set is kept and
                // f is not called.
                val dirty = if ((it and 0x6) == 0) {
                    it or (if ((composer as Q.r_2).f(paddingValues)) 4 else 2)
                } else {
                    it
                }
                // With dirty 18, 18 and 0x13 = 18, so C() decides whether only T() runs; dirty 4
                // gives 0 and dirty 2 gives 2, so the body is always drawn.
                if ((dirty and 0x13) == 18 && (composer as Q.r_2).C()) {
                    composer.T()
                } else {
                    val modifierCompanion = c0.p_2.a
                    // Loading is checked first, so a state with isLoading true and a non-null
                    // errorMessage shows only the indicator.
                    if ((uiState.value as SettingsUiState).isLoading) {
                        val composerImpl = composer as Q.r_2
                        composerImpl.Y(274311683)
                        LoadingIndicator(
                            androidx.compose.foundation.layout.b_2.h(modifierCompanion, paddingValues),
                            "Loading settings...",
                            composerImpl,
                            48,
                            0
                        )
                        composerImpl.r(false)
                        // The return comes after the r(false) that closes Y(274311683), so neither
                        // the error banner nor the list is drawn on this pass.
                        return
                    }
                    val errorMessage = (uiState.value as SettingsUiState).errorMessage
                    val empty = Q.l_2.a
                    if (errorMessage != null) {
                        val composerImpl = composer as Q.r_2
                        composerImpl.Y(274539812)
                        val modifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, paddingValues)
                        val s = (uiState.value as SettingsUiState).errorMessage.toString()
                        composerImpl.Y(-960969313)
                        val invalid = composerImpl.h(viewModel)
                        // Retry is bound to viewModel::loadSettings and, like the toggles, is
                        // replaced whenever h(viewModel) returns true.
                        var onRetry = composerImpl.N()
                        if (invalid || onRetry === empty) {
                            onRetry = viewModel::loadSettings
                            composerImpl.j0(onRetry)
                        }
                        composerImpl.r(false)
                        ErrorBanner(modifier, s, onRetry as () -> Unit, composerImpl, 0)
                        // This second r(false) closes Y(274539812); the nested Y(-960969313) was
                        // already closed above.
                        composerImpl.r(false)
                        return
                    }
                    val composerImpl = composer as Q.r_2
                    composerImpl.Y(274896250)
                    val colMod = androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.layout.c_2.c,
                        paddingValues
                    )
                    val spacingMod = 16f
                    // The same 16f goes to b_2.i on colMod and to y.k_2.g for the spacing value.
                    val paddingMod = androidx.compose.foundation.layout.b_2.i(colMod, spacingMod)
                    val spacing = y.k_2.g(spacingMod)
                    composerImpl.Y(-960954852)
                    // Uses or rather than ||, so both f(uiState) and h(viewModel) are called on
                    // every pass; content is rebuilt when either returns true or N() gives the
                    // Q.l_2.a object.
                    val onToggle = composerImpl.f(uiState) or composerImpl.h(viewModel)
                    var content = composerImpl.N()
                    if (onToggle || content === empty) {
                        // The new LazyListContent holds both viewModel and uiState, which is why a
                        // change in either one leads to a new instance.
                        content = LazyListContent(16, viewModel, uiState)
                        composerImpl.j0(content)
                    }
                    composerImpl.r(false)
                    SettingsSwitchRow(
                        paddingMod,
                        null,
                        null,
                        false,
                        spacing,
                        null,
                        null,
                        false,
                        content as (Any?) -> Unit,
                        composerImpl,
                        24576,
                        238
                    )
                    // Closes Y(274896250), which was opened for the list branch.
                    composerImpl.r(false)
                }
            }
        }
    }
}
