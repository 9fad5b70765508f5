package dateformat

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date formats the platform screens show; dateTime gives a date such as 12/31/2024.
 */
object DateFormats {
    val dateTime = SimpleDateFormat("MM/dd/yyyy", Locale.US)
}
