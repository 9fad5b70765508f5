package app.home2

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Display forms of the home state's values. */
object DefaultValueFormatters {
    /** The amount in the given currency, e.g. 1250 in "USD" as $1,250.00. */
    fun formatCurrency(amount: Long, currencyCode: String): String =
        NumberFormat.getCurrencyInstance(Locale.US).apply { currency = Currency.getInstance(currencyCode) }.format(amount)
}
