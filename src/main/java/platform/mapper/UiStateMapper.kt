/*
 * Converts one stored cookie, data platform or rule key into its UI state, picking the branch by
 * the kind fixed at construction rather than by the input's class. Input and output are typed Any,
 * so callers cast the result, and an input of the wrong class for the kind fails the as cast with
 * ClassCastException. Cookies gain readable security and expiry text, data platforms are copied
 * with their child ids parsed, and rule keys get an empty string for a null key.
 */
package platform.mapper

import app.profile.ProfileMenu
import com.ralrizo.connection.platforms.ui.model.CookieUiState
import com.ralrizo.connection.platforms.ui.model.DataPlatformUiState
import com.ralrizo.connection.platforms.ui.model.RuleKeyUiState
import com.ralrizo.platform.core.database.models.platform.Cookie
import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.RuleKeys

// kind 0 maps cookies, 1 maps data platforms, any other value maps rule keys.
class UiStateMapper(private val kind: Int) : ProfileMenu<Any, Any>() {

    override fun map(input: Any): Any {
        return when (kind) {
            0 -> {
                val cookie = input as Cookie
                // Flags are added in fixed order, so a cookie that is both secure and HttpOnly
                // shows "Secure, HttpOnly", and one with neither flag or with null flags shows
                // "Standard".
                val flags = buildList {
                    if (cookie.isSecure == true) add("Secure")
                    if (cookie.isHttpOnly == true) add("HttpOnly")
                }

                // Name and domain fall back to placeholder text when null; expiry reads "Session
                // only" only when sessionOnly is exactly the string "true", and otherwise prints
                // expiresDate, or "N/A", after "Expires: ".
                CookieUiState(
                    id              = cookie.id,
                    name            = cookie.name ?: "Unnamed Cookie",
                    domain          = cookie.domain ?: "N/A",
                    value           = cookie.value,
                    platformId      = cookie.platformId,
                    securityStatus  = if (flags.isNotEmpty()) flags.joinToString(", ") else "Standard",
                    expiryInfo      = if (cookie.sessionOnly == "true") {
                        "Session only"
                    } else {
                        "Expires: ${cookie.expiresDate ?: "N/A"}"
                    },
                )
            }

            1 -> {
                val p = input as DataPlatform
                // childIds is a comma-separated string; blank entries are dropped and
                // the rest trimmed before toInt, so "4, 9" gives [4, 9] and a non-numeric entry
                // throws NumberFormatException.
                DataPlatformUiState(
                    id                 = p.id,
                    name               = p.name,
                    platformId         = p.platformId,
                    loadUrl            = p.loadUrl,
                    queryParams        = p.queryParams,
                    postData           = p.postData,
                    createdAt          = p.createdAt,
                    updatedAt          = p.updatedAt,
                    lastSyncDate       = p.lastSyncDate,
                    metaData           = p.metaData,
                    isEnabled          = p.isEnabled,
                    action             = p.action,
                    requestType        = p.requestType,
                    fileNamePrefix     = p.fileNamePrefix,
                    shouldUpload       = p.shouldUpload,
                    isChild            = p.isChild,
                    childIds           = p.childIds.split(',')
                        .filter(String::isNotBlank)
                        .map(String::trim)
                        .map(String::toInt),
                )
            }

            else -> {
                // Every kind other than 0 and 1 lands here; a null key becomes an empty string,
                // while includes and ruleId are copied unchanged.
                val key = input as RuleKeys
                RuleKeyUiState(
                    id       = key.id,
                    key      = key.key.orEmpty(),
                    includes = key.includes,
                    ruleId   = key.ruleId,
                )
            }
        }
    }
}
