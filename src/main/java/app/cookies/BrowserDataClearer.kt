package app.cookies

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebViewDatabase
import com.ralrizo.applogger.AppLogger
import java.io.File

/**
 * Utility class for cookie and session management in WebView environments.
 * Provides methods to clear various types of cookies for different platforms.
 */
class BrowserDataClearer(val appContext: Context) {
    
    /**
     * Everything in the companion works only through the process-wide CookieManager, so these
     * functions need no Context and can be called without an instance.
     */
    companion object {
        /**
         * Resolves the list of Cookie URLs to iterate for clearing.
         */
        fun buildCookieUrls(host: String, url: String): List<String> {
            val list = mutableListOf<String>()
            list.add(url)

            val uri = Uri.parse(url)
            // A url without a scheme parses with a null scheme, so the candidates fall back to
            // https.
            val scheme = uri.scheme ?: "https"

            list.add("$scheme://$host")
            list.add("$scheme://$host/")

            if (!host.startsWith("www.")) {
                list.add("$scheme://www.$host")
                list.add("$scheme://www.$host/")
            }

            val domainParts = host.split(".")
            // A parent domain is added only for three or more labels, so "example.com" gets none
            // and "a.b.example.com" gets "b.example.com", not the registrable domain.
            if (domainParts.size > 2) {
                val baseDomain = domainParts.drop(1).joinToString(".")
                list.add("$scheme://$baseDomain")
                list.add("$scheme://$baseDomain/")
            }

            return list.toSet().toList()
        }

        /**
         * Clears all cookies from all domains and flushes changes immediately.
         */
        fun clearAllCookies() {
            // Failures are only logged, never rethrown, so callers cannot tell whether clearing
            // happened.
            try {
                AppLogger.d("CookieUtil", "Clearing all cookies")
                // Access the singleton CookieManager instance
                val cookieManager = CookieManager.getInstance()
                // Remove all stored cookies asynchronously
                cookieManager.removeAllCookies(null)
                // Ensure changes are persisted immediately
                cookieManager.flush()
                AppLogger.d("CookieUtil", "All cookies cleared successfully")
            } catch (e: Exception) {
                AppLogger.e("CookieUtil", "Error clearing all cookies: ${e.message}")
            }
        }

        /**
         * Clears cookies for a specific domain.
         * 
         * @param url The URL whose domain's cookies should be cleared.
         */
        fun clearCookiesForDomain(url: String) {
            try {
                // Extract domain from the URL
                val uri = Uri.parse(url)
                // A url without a host, for example one with no scheme, returns silently without
                // logging or flushing.
                val host = uri.host ?: return
                
                AppLogger.d("CookieUtil", "Clearing cookies for domain: $host")
                
                // Access the singleton CookieManager instance
                val cookieManager = CookieManager.getInstance()

                // URLs to clear cookies for
                val urlsToClear = buildCookieUrls(host, url)

                // clearCookiesForUrl catches its own exceptions, so one failing candidate URL does
                // not stop the others.
                for (urlToClear in urlsToClear) {
                    clearCookiesForUrl(cookieManager, urlToClear, host)
                }

                // Ensure changes are persisted immediately
                cookieManager.flush()
                AppLogger.d("CookieUtil", "Cookie clearing completed and flushed for domain: $host")
            } catch (e: Exception) {
                AppLogger.e("CookieUtil", "Error clearing cookies for URL $url: ${e.message}")
            }
        }
        
        /**
         * Clears cookies for a specific URL by extracting and removing key session cookies.
         * This is a more targeted approach than removing all cookies.
         */
        fun clearCookiesForUrl(cookieManager: CookieManager, url: String, domain: String) {
            try {
                // getCookie returns only "name=value" pairs joined by "; ". Each stored cookie's
                // Domain and Path are not available here, which is why clearCookieOnDomain tries
                // several scopes.
                val cookies = cookieManager.getCookie(url)
                if (cookies == null || cookies.isEmpty()) {
                    AppLogger.d("CookieUtil", "No cookies found for $url")
                    return
                }
                
                AppLogger.d("CookieUtil", "Found cookies for $url")
                
                // Parse cookies and overwrite them with expired dates
                val cookiePairs = cookies.split(";").map { it.trim() }
                
                for (cookiePair in cookiePairs) {
                    // Tokens without "=" are skipped. The attribute check also skips a pair whose
                    // name happens to be Domain, Path, Expires, Max-Age or SameSite.
                    if (!cookiePair.contains("=") || isCookieAttribute(cookiePair)) {
                        continue
                    }
                    
                    // The limit of 2 keeps values that contain "=" in the second part. Only the
                    // name is used.
                    val parts = cookiePair.split("=", limit = 2)
                    if (parts.size >= 1) {
                        val cookieName = parts[0].trim()
                        
                        // Clear cookies with various domain and path combinations
                        clearCookieOnDomain(cookieManager, url, cookieName, domain)
                        
                        // This logs after every attempt, whether or not any of the overwrites
                        // matched a stored cookie.
                        AppLogger.d("CookieUtil", "Cleared cookie: $cookieName for $url")
                    }
                }
            } catch (e: Exception) {
                AppLogger.e("CookieUtil", "Error clearing cookies for specific URL $url: ${e.message}")
            }
        }

        /**
         * Helper to issue cookie revocation instructions across a variety of domain scopes.
         */
        fun clearCookieOnDomain(cookieManager: CookieManager, url: String, cookieName: String, domain: String) {
            // Prefixed cookie names are only accepted when written with Secure
            val secure = if (cookieName.startsWith("__Secure-") || cookieName.startsWith("__Host-")) "; Secure" else ""

            // Clear with domain specification
            cookieManager.setCookie(url, "$cookieName=; Domain=$domain; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT$secure")

            // Clear with subdomain variations
            cookieManager.setCookie(url, "$cookieName=; Domain=.$domain; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT$secure")

            // Clear with no domain (primary domain)
            cookieManager.setCookie(url, "$cookieName=; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT$secure")

            // Clear with minimal attributes
            cookieManager.setCookie(url, "$cookieName=; Expires=Thu, 01 Jan 1970 00:00:00 GMT$secure")

            // Clear with parent domain if applicable
            val domainParts = domain.split(".")
            // An expiring Set-Cookie removes a stored cookie only when name, domain and path all
            // match. With domain "m.example.com" the writes cover Domain=m.example.com and
            // .m.example.com, host-only with Path=/, host-only with the url's default path, and
            // then Domain=example.com and .example.com. Cookies stored under any other path are
            // not reached.
            if (domainParts.size > 2) {
                val parentDomain = domainParts.drop(1).joinToString(".")
                cookieManager.setCookie(url, "$cookieName=; Domain=$parentDomain; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT$secure")
                cookieManager.setCookie(url, "$cookieName=; Domain=.$parentDomain; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT$secure")
            }
        }
        
        /**
         * Checks if a string is a cookie attribute rather than a cookie name-value pair.
         */
        fun isCookieAttribute(attribute: String): Boolean {
            // The comparison is case-insensitive. "secure" and "httponly" must match exactly,
            // while the other attributes match by their "name=" prefix.
            val lowercaseAttr = attribute.lowercase()
            return lowercaseAttr == "secure" || 
                   lowercaseAttr == "httponly" || 
                   lowercaseAttr.startsWith("domain=") ||
                   lowercaseAttr.startsWith("path=") ||
                   lowercaseAttr.startsWith("expires=") ||
                   lowercaseAttr.startsWith("max-age=") ||
                   lowercaseAttr.startsWith("samesite=")
        }

        /**
         * Clears cookies associated with Google services and authentication.
         * This includes domains for Google accounts, YouTube, and related services.
         * 
         * The method clears cookies from:
         * - accounts.google.com (authentication)
         * - myaccount.google.com (account management)
         * - myactivity.google.com (activity history)
         * - www.google.com (main Google services)
         * - youtube.com (YouTube platform)
         * - Related Google domains and API endpoints
         */
        fun clearGoogleCookies() {
            try {
                AppLogger.d("CookieUtil", "Clearing Google-related cookies from all domains")
                
                // Google-related domains to target with comprehensive coverage
                val googleDomains = listOf(
                    // Core Google authentication domains
                    "https://accounts.google.com",
                    "https://myaccount.google.com",
                    "https://myactivity.google.com",
                    
                    // Main Google services
                    "https://www.google.com",
                    "https://google.com",
                    
                    // Google YouTube domains
                    "https://youtube.com",
                    "https://www.youtube.com",
                    
                    // Google API and service domains
                    "https://googleapis.com",
                    "https://gstatic.com",
                    
                    // Additional Google domains that might store session cookies
                    "https://doubleclick.net",
                    "https://googlesyndication.com"
                )
                
                // Clear cookies for each Google domain
                for (domain in googleDomains) {
                    // clearCookiesForDomain catches and logs its own errors, so a failure on one
                    // entry does not end the loop. Each call also flushes on its own.
                    clearCookiesForDomain(domain)
                    
                    // Also clear for HTTP version in case some cookies use insecure protocol
                    val httpDomain = domain.replace("https://", "http://")
                    // The scheme of this url is passed through buildCookieUrls, so all candidates
                    // for this call use http.
                    clearCookiesForDomain(httpDomain)
                    
                    // Also clear the www variant
                    val wwwDomain = domain.replace("https://", "https://www.")
                    clearCookiesForDomain(wwwDomain)
                    
                    // This logs once per list entry after its three clearing passes.
                    AppLogger.d("CookieUtil", "Cleared cookies for Google domain: $domain")
                }
                
                // Ensure all cookie changes are flushed
                CookieManager.getInstance().flush()
                
                AppLogger.d("CookieUtil", "Completed clearing Google-related cookies and flushed")
            } catch (e: Exception) {
                AppLogger.e("CookieUtil", "Error clearing Google-related cookies: ${e.message}")
            }
        }
        
        /**
         * Clears Amazon-specific session cookies and data.
         * This method targets domains like amazon.com to clear session-related storage.
         */
        fun clearAmazonCookies() {
            try {
                AppLogger.d("CookieUtil", "Clearing Amazon-specific cookies")
                
                // Get the CookieManager instance
                val cookieManager = CookieManager.getInstance()
                
                // Amazon-related domains to target
                val amazonDomains = listOf(
                    "https://www.amazon.in",
                    "https://amazon.in",
                    "https://www.amazon.com",
                    "https://amazon.com"
                )
                
                // Amazon-specific authentication cookies
                val amazonAuthCookies = listOf(
                    // Session-related cookies
                    "session-id",
                    "session-id-time", 
                    "session-token",
                    
                    // User identification cookies
                    "ubid-main",
                    "ubid-acbin",
                    "x-main",
                    "at-main",
                    "sess-at-main",
                    
                    // Authentication state cookies
                    "sst-main",
                    "lc-main",
                    
                    // Security and CSRF cookies
                    "csrf",
                    "csm-hit"
                )
                
                // clearCookiesForDomain only expires names that getCookie reports for these URLs.
                // The loop below also expires the listed names whether they were reported or not.
                for (domain in amazonDomains) {
                    // Clear standard cookies
                    clearCookiesForDomain(domain)
                    
                    // Clear specific Amazon authentication cookies
                    for (cookieName in amazonAuthCookies) {
                        // Clear with various domain and path combinations
                        val baseDomain = domain.substringAfter("://").substringBefore("/")
                        
                        cookieManager.setCookie(domain, "$cookieName=; Domain=$baseDomain; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT")
                        cookieManager.setCookie(domain, "$cookieName=; Domain=.$baseDomain; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT")
                    }
                    
                    AppLogger.d("CookieUtil", "Cleared cookies for Amazon domain: $domain")
                }
                
                cookieManager.flush()
                AppLogger.d("CookieUtil", "Amazon-specific cookies cleared")
                
            } catch (e: Exception) {
                AppLogger.e("CookieUtil", "Error clearing Amazon-specific cookies: ${e.message}")
            }
        }
        
        /**
         * Clears Netflix-specific session cookies and data.
         * This method targets domains like netflix.com to clear session-related storage.
         */
        fun clearNetflixCookies() {
            try {
                AppLogger.d("CookieUtil", "Clearing Netflix-specific cookies")
                
                // Get the CookieManager instance
                val cookieManager = CookieManager.getInstance()
                
                // Netflix-related domains to target
                val netflixDomains = listOf(
                    "https://netflix.com",
                    "https://www.netflix.com"
                )
                
                // Only the generic per-URL clearing runs here, with no fixed list of cookie names.
                for (domain in netflixDomains) {
                    clearCookiesForDomain(domain)
                    
                    AppLogger.d("CookieUtil", "Cleared cookies for Netflix domain: $domain")
                }
                
                cookieManager.flush()
                AppLogger.d("CookieUtil", "Netflix-specific cookies cleared")
                
            } catch (e: Exception) {
                AppLogger.e("CookieUtil", "Error clearing Netflix-specific cookies: ${e.message}")
            }
        }
        
        /**
         * Clears Amazon Prime Video-specific session cookies and data.
         * This method targets domains like primevideo.com to clear session-related storage.
         */
        fun clearPrimeVideoCookies() {
            try {
                AppLogger.d("CookieUtil", "Clearing Amazon Prime Video-specific cookies")
                
                // Get the CookieManager instance
                val cookieManager = CookieManager.getInstance()
                
                // Prime Video-related domains to target
                val primeVideoDomains = listOf(
                    "https://www.primevideo.in",
                    "https://primevideo.in",
                    "https://www.primevideo.com",
                    "https://primevideo.com"
                )
                
                // Amazon Prime Video-specific authentication cookies
                val primeVideoAuthCookies = listOf(
                    // Session-related cookies
                    "session-id",
                    "session-id-time", 
                    "session-token",
                    
                    // User identification cookies
                    "ubid-main",
                    "ubid-acbin",
                    "x-main",
                    "at-main",
                    "sess-at-main",
                    
                    // Authentication state cookies
                    "sst-main",
                    "lc-main",
                    
                    // Prime Video specific cookies
                    "av-token",
                    
                    // CSRF and security cookies
                    "csrf",
                    "csm-hit"
                )
                
                // This is the same two-step approach as the Amazon list, with "av-token" added to
                // the names.
                for (domain in primeVideoDomains) {
                    // Clear standard cookies
                    clearCookiesForDomain(domain)
                    
                    // Clear specific Prime Video authentication cookies
                    for (cookieName in primeVideoAuthCookies) {
                        // Clear with various domain and path combinations
                        val baseDomain = domain.substringAfter("://").substringBefore("/")
                        
                        cookieManager.setCookie(domain, "$cookieName=; Domain=$baseDomain; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT")
                        cookieManager.setCookie(domain, "$cookieName=; Domain=.$baseDomain; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT")
                    }
                    
                    AppLogger.d("CookieUtil", "Cleared cookies for Prime Video domain: $domain")
                }
                
                cookieManager.flush()
                AppLogger.d("CookieUtil", "Amazon Prime Video-specific cookies cleared")
                
            } catch (e: Exception) {
                AppLogger.e("CookieUtil", "Error clearing Amazon Prime Video-specific cookies: ${e.message}")
            }
        }
        
        /**
         * Specifically clears cookies related to Google authentication.
         * This targets the main session and persistent cookies that maintain login state
         * on Google account and YouTube domains.
         */
        fun clearGoogleAuthCookies() {
            try {
                AppLogger.d("CookieUtil", "Clearing specific Google authentication cookies")
                
                // Get the CookieManager instance
                val cookieManager = CookieManager.getInstance()
                
                // Google authentication domains with higher specificity
                val authDomains = listOf(
                    "https://accounts.google.com",
                    "https://myaccount.google.com", 
                    "https://myactivity.google.com",
                    "https://www.google.com",
                    "https://google.com",
                    "https://youtube.com",
                    "https://www.youtube.com"
                )
                
                // Common Google authentication cookie names
                val authCookieNames = listOf(
                    "__Secure-1PSID",
                    "__Secure-3PSID", 
                    "__Secure-OSID",
                    "__Secure-1PAPISID",
                    "__Secure-3PAPISID",
                    "__Secure-1PSIDCC",
                    "__Secure-3PSIDCC",
                    "SAPISID",
                    "APISID", 
                    "HSID",
                    "SSID",
                    "SID",
                    "NID",
                    "CONSENT",
                    "SOCS",
                    "AEC",
                    "DV",
                    "_ga",
                    "_gid", 
                    "_gat",
                    "OTZ"
                )
                
                // Clear authentication cookies from each domain
                for (domain in authDomains) {
                    // With 7 domains and 21 names this issues 294 setCookie calls and 147 log
                    // lines. Secure is included because a "__Secure-" prefixed cookie is only
                    // accepted when set with Secure from an https origin, and every domain here is
                    // https.
                    for (cookieName in authCookieNames) {
                        // Clear cookie on the host and its subdomains
                        cookieManager.setCookie(domain, "$cookieName=; Domain=${domain.substringAfter("://").substringBefore("/")}; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Secure; HttpOnly")
                        cookieManager.setCookie(domain, "$cookieName=; Domain=.${domain.substringAfter("://").substringBefore("/")}; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Secure; HttpOnly")
                        
                        AppLogger.d("CookieUtil", "Force cleared auth cookie: $cookieName for $domain")
                    }
                }
                
                // Ensure all authentication cookie changes are flushed
                cookieManager.flush()
                
                AppLogger.d("CookieUtil", "Specific Google authentication cookies cleared")
                
            } catch (e: Exception) {
                AppLogger.e("CookieUtil", "Error clearing Google auth cookies: ${e.message}")
            }
        }
        
        /**
         * Targeted Google-specific clearing.
         * Only clears Google account and streaming service cookies.
         */
        fun clearTargetedGoogleCookies() {
            // Generic clearing runs first, then the fixed names are expired. Both steps catch
            // their own exceptions and flush, so this outer catch is reached only by logging
            // failures.
            try {
                AppLogger.d("CookieUtil", "Starting targeted Google cookie clearing")
                
                // Only clear specific Google cookies, not all storage
                clearGoogleCookies()

                // Clear only known Google auth cookies
                clearGoogleAuthCookies()
                
                AppLogger.d("CookieUtil", "Targeted Google cookie clearing completed")
                
            } catch (e: Exception) {
                AppLogger.e("CookieUtil", "Error during targeted Google cookie clearing: ${e.message}")
            }
        }
    }

    /**
     * Complete browser data clearing method for comprehensive cleanup.
     * 
     * Clears:
     * - All cookies from cookie manager
     * - WebStorage data
     * - WebView form data
     */
    fun clearBrowserData() {
        // The order is cookies, then WebStorage, then form data. A failure in the first two steps
        // skips the rest and is logged as an error.
        try {
            val context = appContext
            
            AppLogger.d("CookieUtil", "Starting complete browser data clearing")
            
            // 1. Clear all cookies
            clearAllCookies()
            
            // 2. Clear WebStorage data
            WebStorage.getInstance().deleteAllData()
            AppLogger.d("CookieUtil", "Cleared all WebStorage data")
            
            // 3. Clear WebView form data
            try {
                // The nested try lets a form-data failure be logged as a warning without marking
                // the whole clearing as failed. The safe call tolerates a null database instance.
                val webViewDb = WebViewDatabase.getInstance(context)
                webViewDb?.clearFormData()
                AppLogger.d("CookieUtil", "Cleared WebView form data")
            } catch (e: Exception) {
                AppLogger.w("CookieUtil", "Could not clear WebView form data: ${e.message}")
            }
            
            AppLogger.d("CookieUtil", "Complete browser data clearing completed")
        } catch (e: Exception) {
            AppLogger.e("CookieUtil", "Error during complete browser data clearing: ${e.message}")
        }
    }

    /**
     * Platform-specific session clearing that adapts to different streaming services.
     * Provides targeted cleanup for Google/YouTube, Netflix, Amazon Prime Video and Amazon.
     * 
     * @param url The streaming platform URL to clear cookies for
     * @param platform The platform name for specific handling
     */
    fun clearPlatformSession(url: String, platform: String) {
        // A url without a host returns before anything is cleared, including the cache.
        try {
            val uri = Uri.parse(url)
            val domain = uri.host ?: return
            
            AppLogger.d("CookieUtil", "Starting platform-specific session clearing for $platform (domain: $domain)")

            // Clear comprehensive cookies for the domain first
            clearCookiesForDomain(url)
            
            // Platform-specific clearing strategies
            when {
                // These are substring matches, so any host containing "google.com" or
                // "youtube.com", such as "mail.google.com", takes this branch. Only the first
                // matching branch runs.
                domain.contains("google.com") || domain.contains("youtube.com") -> {
                    AppLogger.d("CookieUtil", "Applying Google-specific clearing for $platform")
                    clearTargetedGoogleCookies()
                }
                domain.contains("netflix.com") -> {
                    AppLogger.d("CookieUtil", "Applying Netflix-specific clearing for $platform")
                    clearNetflixCookies()
                }
                // This must stay before the "amazon" check so that a host containing both strings
                // gets the Prime Video handling.
                domain.contains("primevideo") -> {
                    AppLogger.d("CookieUtil", "Applying Amazon Prime Video-specific clearing for $platform")
                    clearPrimeVideoCookies()
                }
                domain.contains("amazon") -> { 
                    AppLogger.d("CookieUtil", "Applying Amazon-specific clearing for $platform")
                    clearAmazonCookies()
                }

                else -> {
                    AppLogger.d("CookieUtil", "Using standard cookie clearing for $platform")
                    // Standard clearing is already done above
                }
            }
            
            // Clear all storage for the specific origin if possible
            try {
                // Clear WebStorage for this domain specifically
                val origin = if (uri.port != -1) "${uri.scheme}://$domain:${uri.port}" else "${uri.scheme}://$domain"
                WebStorage.getInstance().deleteOrigin(origin)
                // deleteOrigin receives the scheme-qualified origin built from the url.
                AppLogger.d("CookieUtil", "Cleared WebStorage for origin: $origin")
            } catch (e: Exception) {
                AppLogger.w("CookieUtil", "Could not clear origin-specific storage: ${e.message}")
            }
            
            // Clear the app's WebView cache
            clearWebViewCache()
            
            AppLogger.d("CookieUtil", "Platform-specific session clearing completed for $platform")
            
        } catch (e: Exception) {
            AppLogger.e("CookieUtil", "Error during platform-specific session clearing for $platform: ${e.message}")
        }
    }

    /**
     * Clears the WebView cache directory and cache-related entries in the app's cache directory.
     */
    fun clearWebViewCache() {
        try {
            val context = appContext
            
            AppLogger.d("CookieUtil", "Clearing WebView cache")
            
            // Clear app-specific WebView cache directory
            val webViewCacheDir = File(context.cacheDir, "webview")
            // This directory is deleted before cacheDir is listed below, so the loop no longer
            // sees it.
            if (webViewCacheDir.exists()) {
                webViewCacheDir.deleteRecursively()
                AppLogger.d("CookieUtil", "WebView cache directory cleared")
            }
            
            // Clear any cache entries whose name mentions webview or cache
            context.cacheDir.listFiles()?.forEach { file ->
                if (file.name.contains("webview", ignoreCase = true) || 
                    file.name.contains("cache", ignoreCase = true)) {
                    // This removes every top-level entry in cacheDir whose name contains "webview"
                    // or "cache" in any case, including entries that have nothing to do with
                    // WebView, such as "image_cache". A null listing, for example an unreadable
                    // directory, skips the loop.
                    file.deleteRecursively()
                    AppLogger.d("CookieUtil", "Cleared cache file/directory: ${file.name}")
                }
            }
            
            AppLogger.d("CookieUtil", "WebView cache clearing completed")
            
        } catch (e: Exception) {
            AppLogger.e("CookieUtil", "Error clearing WebView cache: ${e.message}")
        }
    }
}
