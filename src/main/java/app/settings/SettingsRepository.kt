/*
 * Keeps boolean settings in PreferencesManager's shared preferences under the key "setting_" plus
 * the setting name, and merges them over fixed defaults on load. Both calls suspend for a fixed
 * delay before touching the preferences.
 */
package app.settings

import androidx.core.content.edit
import app.consent3.PreferencesManager
import kotlinx.coroutines.delay

/**
 * Settings Repository - handles settings data operations.
 */
class SettingsRepository(
    val preferencesManager: PreferencesManager
) {
    val defaults: Map<String, Any> = mapOf(
        "notifications" to true,
        "darkTheme" to false,
        "language" to "English",
        "autoSync" to true
    )

    suspend fun loadSettings(): Map<String, Any> {
        delay(500)
        val prefs = preferencesManager.prefs
        return defaults.toMutableMap().apply {
            // Stored toggles win over the defaults.
            for ((key, value) in defaults) {
                // Only Boolean defaults are looked up, so "language" always stays "English"; for
                // example, a stored setting_darkTheme=true makes darkTheme true while the other
                // values keep their defaults.
                if (value is Boolean && prefs.contains("setting_$key")) put(key, prefs.getBoolean("setting_$key", value))
            }
            // userId comes from a separate "user_id" key and becomes "" when it is absent or null.
            put("userId", prefs.getString("user_id", "") ?: "")
        }
    }

    suspend fun saveSettings(settings: Map<String, Any>) {
        delay(300)
        preferencesManager.prefs.edit {
            // Non-Boolean entries such as language or userId are dropped, and the "setting_"
            // prefix has to match the one loadSettings reads.
            settings.forEach { (key, value) -> if (value is Boolean) putBoolean("setting_$key", value) }
        }
    }
}
