package app.settings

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
        // toMutableMap copies, so adding userId never alters defaults.
        return defaults.toMutableMap().apply {
            // A missing or null "user_id" yields an empty string, never null.
            put("userId", preferencesManager.sharedPreferences.getString("user_id", "") ?: "")
        }
    }

    suspend fun saveSettings(settings: LinkedHashMap<String, Any>) {
        delay(300)
        println("Settings updated: $settings")
    }
}
