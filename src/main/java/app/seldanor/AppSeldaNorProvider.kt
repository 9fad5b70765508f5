/*
 * Loads SDK settings through fetcher classes that need the concrete AppConfigRepositoryImpl,
 * running each fetch on the IO dispatcher. The returned entities are mapped into PatternSdkConfig,
 * AndroidSdkConfig and NlsnSdkConfig, with package lists decoded from JSON array strings by a
 * shared Gson instance. Each method catches any exception, logs it and returns a fallback rather
 * than throwing. As a result, a failed cast, fetch or mapping looks like absent configuration to
 * callers.
 */
package app.seldanor

import app.appconfig.repository.AppConfigRepository
import app.appconfig.repository.AccessibilityFilterFetcher
import app.appconfig.repository.AndroidConfigFetcher
import app.appconfig.repository.AndroidPatternsFetcher
import app.appconfig.repository.AppConfigRepositoryImpl
import app.appconfig.repository.NlsnPackagesFetcher
import app.sdkinit.AndroidSdkConfig
import app.sdkinit.NlsnSdkConfig
import app.sdkinit.PatternSdkConfig
import com.ralrizo.applogger.AppLogger
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches configuration from AppConfigRepository and converts it to SDK config objects.
 */
class AppSeldaNorProvider(
    private val appConfigRepository: AppConfigRepository
) {

    private val gson = Gson()

    /**
     * Get accessibility filter config
     */
    suspend fun getAccessibilityFilterConfig(): String? {
        // The fetcher's string is returned as is. A caught failure is reported only through the
        // log and a null result.
        return try {
            withContext(Dispatchers.IO) {
                val repo = appConfigRepository as AppConfigRepositoryImpl
                AccessibilityFilterFetcher(repo).fetch()
            }
        } catch (e: Exception) {
            AppLogger.e("AppSeldaNorProvider", "Failed to get accessibility filter config", e)
            null
        }
    }

    suspend fun getPatterns(): List<PatternSdkConfig>? {
        return try {
            val entities = withContext(Dispatchers.IO) {

                val repo = appConfigRepository as AppConfigRepositoryImpl
                AndroidPatternsFetcher(repo).fetch()
            }
            entities.map { entity ->
                PatternSdkConfig(
                    patternName = entity.patternName,
                    pattern = entity.pattern
                )
            }
        } catch (e: Exception) {
            AppLogger.e("AppSeldaNorProvider", "Failed to get patterns", e)
            // Unlike the other getters, failure yields an empty list rather than null, so callers
            // cannot tell a failure from a configuration with no patterns.
            emptyList()
        }
    }

    suspend fun getAndroidConfig(): AndroidSdkConfig? {
        return try {
            val entity = withContext(Dispatchers.IO) {
                val repo = appConfigRepository as AppConfigRepositoryImpl
                AndroidConfigFetcher(repo).fetch()
            }
            // A null entity passes through as null without logging. Otherwise each package field
            // is decoded independently, so one malformed field becomes an empty list while the
            // others keep their values.
            entity?.let {
                AndroidSdkConfig(
                    market = it.market,
                    IMI_packages = parseJsonStringList(it.imiPackages),
                    VPN_packages = parseJsonStringList(it.vpnPackages),
                    ACS_packages = parseJsonStringList(it.acsPackages)
                )
            }
        } catch (e: Exception) {
            AppLogger.e("AppSeldaNorProvider", "Failed to get Android config", e)
            null
        }
    }

    suspend fun getNlsnPackages(): NlsnSdkConfig? {
        return try {
            val entity = withContext(Dispatchers.IO) {
                val repo = appConfigRepository as AppConfigRepositoryImpl
                NlsnPackagesFetcher(repo).fetch()
            }
            entity?.let {
                NlsnSdkConfig(
                    radioPackages = parseJsonStringList(it.radioPackages),
                    audioPackages = parseJsonStringList(it.audioPackages),
                    defaultPackages = parseJsonStringList(it.defaultPackages),
                    callPackages = parseJsonStringList(it.callPackages),
                    smsPackages = parseJsonStringList(it.smsPackages)
                )
            }
        } catch (e: Exception) {
            AppLogger.e("AppSeldaNorProvider", "Failed to get NLSN packages", e)
            null
        }
    }

    private fun parseJsonStringList(jsonString: String): List<String> {
        return try {
            // A TypeToken keeps the List<String> element type that erasure would otherwise drop.
            // For example, "[\"a\",\"b\"]" gives [a, b], and an empty string makes Gson return
            // null, which becomes an empty list. Malformed JSON throws, is logged with the raw
            // string and also gives an empty list.
            val listType = object : com.google.gson.reflect.TypeToken<List<String>>() {}.type
            gson.fromJson<List<String>>(jsonString, listType) ?: emptyList()
        } catch (e: Exception) {
            AppLogger.e("AppSeldaNorProvider", "Failed to parse JSON string list: $jsonString", e)
            emptyList()
        }
    }

}
