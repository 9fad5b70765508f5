/*
 * Pairs a language code with the name shown for it.
 */
package app.settings.ui

data class LanguageOption(
    val code: String,
    val displayName: String,
)
