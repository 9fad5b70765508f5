/*
 * Wraps one string value whose role depends on kind. The value can be a text matched by the
 * SequenceFilter callback, JSON metadata that supplies the regex for pulling order ids out of
 * HTML, or a key alias whose presence in the Android keystore toString reports. The JSON
 * constructor keeps the countryCode field with kind 0, and the KeyGenParameterSpec constructor
 * keeps its alias with kind 5. parseOrderIds first picks a pattern, then collects the first
 * capture group of each match, splitting on the URL-encoded comma and dropping repeats.
 */
package app.database.query

import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import com.ralrizo.applogger.AppLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.text.FilterState
import app.text.SequenceFilter
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

class OrderParser(val value: String?, val kind: Int) : SequenceFilter {
    /**
     * Returns itself as the filter's result.
     */
    override fun getResult(): Any {
        return this
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        state: FilterState
    ): Boolean {
        val str = source.subSequence(start, end)

        // Compares with TextUtils.equals, so a null value never matches a range.
        if (TextUtils.equals(
                str,
                value
            )
        ) {
            // Infix and and or apply left to right: the low two bits of flags are kept and bit 4
            // is set. Example: 13 becomes (13 and 3) or 4 = 5. Returning false stops at the match;
            // any other range returns true.
            state.flags = state.flags and 3 or 4
            return false
        }
        return true
    }

    fun parseOrderIds(html: String): List<String> {
        // Get regex pattern from metadata
        val regexPattern = try {
            // Value is read as a JSON object of string pairs, and only the key regex_IN is used. A
            // missing key, a null value and a parse error all end in the fallback pattern.
            value?.let { metaDataJson: String ->
                val gson = Gson()
                val metadataMap: Map<String, String> =
                    gson.fromJson(
                        metaDataJson,
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                // Get locale-specific pattern using IN locale
                metadataMap["regex_${"IN".uppercase()}"]?.also { pattern: String ->
                    AppLogger.d("AmazonOrderParser", "Using regex pattern from metadata for locale IN: $pattern")
                } ?: run {
                    AppLogger.w("AmazonOrderParser", "No regex pattern found in metadata for locale IN, using fallback")
                    null
                }
            } ?: run {
                // Fallback to hardcoded pattern based on locale
                val fallbackPattern = when ("IN".uppercase()) {
                    "US" -> "Order #(.*?)<"
                    else -> "orderId=(.*?)\\&"
                }
                // With the locale fixed at IN, the fallback is the orderId= pattern, which
                // captures lazily up to the next &.
                AppLogger.d("AmazonOrderParser", "Using fallback regex pattern for locale IN: $fallbackPattern")
                fallbackPattern
            }
        } catch (e: Exception) {
            AppLogger.e("AmazonOrderParser", "Error parsing metadata, using fallback pattern", e)
            // Fallback to hardcoded pattern based on locale
            when ("IN".uppercase()) {
                "US" -> "Order #(.*?)<"
                else -> "orderId=(.*?)\\&"
            }
        }

        return try {
            val regex =
                Regex(regexPattern)
            // The set keeps insertion order and drops repeated ids.
            val orderIds: MutableSet<String> = mutableSetOf()
            val orderMatches = regex.findAll(html)

            for (orderMatch in orderMatches) {
                val foundIds =
                    orderMatch.groupValues.getOrNull(1)
                if (foundIds == null) {
                    println("Amazon orders: Couldn't find ids")
                    continue
                }
                // Example: the match "orderId=111%2C222&" captures "111%2C222", which splits into
                // 111 and 222. A capture without %2C is added whole unless it is empty.
                val splitIds =
                    foundIds.split("%2C")
                if (splitIds.isNotEmpty() && splitIds.size > 1) {
                    for (id in splitIds) {
                        if (id.isNotEmpty()) {
                            orderIds.add(id)
                        }
                    }
                } else {
                    if (foundIds.isNotEmpty()) {
                        orderIds.add(foundIds)
                    }
                }
            }
            println("Amazon order ids: $orderIds")
            orderIds.toList()
        } catch (e: Exception) {
            println("Error creating regex: ${e.message}")
            emptyList()
        }
    }

    override fun toString(): String {
        return when (kind) {
            3 -> value.toString()
            4 -> "<" + value + ">"
            // Reports whether value is an alias in AndroidKeyStore. The store must be loaded with
            // load(null) before it is queried, and any keystore failure shows as false.
            5 -> "MasterKey{keyAlias=" + value +
                    ", isKeyStoreBacked=" + try {
                val ks = KeyStore.getInstance("AndroidKeyStore")
                ks.load(null)
                ks.containsAlias(value)
            } catch (e: KeyStoreException) {
                false
            } catch (e: CertificateException) {
                false
            } catch (e: NoSuchAlgorithmException) {
                false
            } catch (e: IOException) {
                false
            } + "}"

            else -> super.toString()
        }
    }

    /**
     * Throws JSONException on malformed JSON. A missing countryCode gives org.json's empty-string
     * default.
     */
    @Throws(JSONException::class)
    constructor(json: String) : this(
        JSONObject(json)
            .optString("countryCode"), 0
    )

    /**
     * The spec is not kept. Only the alias and kind 5 are stored, which gives the MasterKey form
     * in toString.
     */
    constructor(value: String?, spec: KeyGenParameterSpec) : this(
        value,
        5
    )
}
