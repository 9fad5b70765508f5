package app.consent3

import android.content.Context

/**
 * Holds the app's private shared preferences file.
 */
class PreferencesHolder(context: Context) {
    /**
     * The private shared preferences for storing and retrieving small amounts of information.
     */
    val preferences = context.getSharedPreferences(AppPreferences, Context.MODE_PRIVATE)
    companion object {
        // Renaming this file name would leave previously stored values unread.
        private const val AppPreferences = "INF"
    }
}
