package dateformat

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date formats the platform screens show; dateTime gives a date such as 12/31/2024.
 */
object DateFormats {
    val dateTime = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /** The date of a backend time stamp such as 2024-12-31T10:00:00Z, as dateTime shows it; null when it can't be read. */
    fun formatDate(timestamp: String): String? =
        runCatching { dateTime.format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(timestamp.take(10))!!) }.getOrNull()
}
