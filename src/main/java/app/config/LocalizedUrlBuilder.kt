package app.config

import app.consent3.PreferencesManager

/**
 * Simple builder that attaches the current app language to a URL using the "lang" query param.
 */
class LocalizedUrlBuilder(
    val appConfigManager: AppConfigManager,
    private val preferencesManager: PreferencesManager,
) {
    fun buildLocalizedUrl(url: String): String {
        val langCode = preferencesManager.getAppLanguage()
        // Uses "&" when a query string already exists. An existing lang parameter is not replaced,
        // only appended to.
        val separator = if (url.contains("?")) "&" else "?"
        return "$url${separator}lang=$langCode"
    }
}
