package app.util

import java.text.NumberFormat
import java.util.Locale

/** Number formats of the dashboard. */
object ColorFunctions {
    /** Points grouped as the user's country writes numbers, e.g. 12,500 for "US". */
    fun formatPoints(points: Long, currencyCode: String?): String =
        NumberFormat.getIntegerInstance(Locale("en", currencyCode ?: "US")).format(points)
}
