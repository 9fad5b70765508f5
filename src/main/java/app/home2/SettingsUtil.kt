package app.home2

import app.consent3.PreferencesManager

/** Reads a stored setting. */
object SettingsUtil {
    fun getSetting(preferencesManager: PreferencesManager, key: String, defaultValue: String): String =
        preferencesManager.preferences.getString(key, defaultValue) ?: defaultValue
}
