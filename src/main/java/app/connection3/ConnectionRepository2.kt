package app.connection3

import app.cookies.BrowserDataClearer
import app.platform.dao.CookieDao
import app.platform.dao.DataPlatformDao_Impl
import app.platform.dao.PlatformDao
import app.platform.dao.RuleDao_Impl
import com.google.gson.Gson
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.platforms.domain.model.PlatformResponse
import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.Platform
import com.ralrizo.platform.core.database.models.platform.PostParsingRule
import com.ralrizo.platform.core.database.models.platform.Rule
import com.ralrizo.platform.core.database.models.platform.RuleKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import platform.mapper.PlatformUiStateMapper

/**
 * Keeps the stored platform catalogue in step with the server's: each platform row with its data
 * platforms, post parsing rules, rules and rule keys.
 */
class ConnectionRepository2(
    val platformDao: PlatformDao,
    val dataPlatformDao: DataPlatformDao_Impl,
    val ruleDao: RuleDao_Impl,
    val cookieDao: CookieDao,
    val listItemMapper: PlatformUiStateMapper,
) : ConnectionRepository {
    private val gson = Gson()

    /** Clears an unlinked platform's browser session; its context cancels the platform's upload work. */
    lateinit var cookieUtil: BrowserDataClearer

    /** Sent once a platform is unlinked; the component hands in the heartbeat. */
    /** The last platform connection result, published for the screens that show its reward. */
    val platformResultState = kotlinx.coroutines.flow.MutableStateFlow<com.ralrizo.connection.webview.model.PlatformResult?>(null)

    var sendUnlinkHeartbeat: suspend (platformName: String, status: String) -> Unit = { _, _ -> }

    /**
     * Deletes the stored platforms the response no longer has, creates the new ones and updates
     * the rest; new platforms earn newPlatformConnectionPoints for joining. The database work runs
     * on the IO dispatcher, whoever calls (a config refresh from the home screen runs on the main one).
     */
    suspend fun updateFromAppConfig(platforms: List<PlatformResponse>, newPlatformConnectionPoints: Int): Result<Unit> =
        withContext(Dispatchers.IO) {
            val storedIds = platformDao.getAllIds().filterNotNull().toSet()
            val responseIds = platforms.map { it.id }.toSet()
            AppLogger.d("ConnectionRepository", "Syncing ${responseIds.size} platforms with ${storedIds.size} stored")
            PlatformSyncTransaction(storedIds - responseIds, this@ConnectionRepository2, responseIds - storedIds, platforms,
                newPlatformConnectionPoints, storedIds intersect responseIds).execute()
        }

    // Removes the platforms with their data platforms, rules and cookies; keys and parsing rules go
    // with their parents.
    suspend fun deletePlatforms(ids: List<Int>): Result<Unit> = runCatching {
        dataPlatformDao.deleteByPlatformIds(ids)
        ruleDao.deleteByPlatformIds(ids)
        ids.forEach { cookieDao.deleteByPlatformId(it) }
        platformDao.deleteByIds(ids)
    }

    // New platforms start with no connection.
    suspend fun createPlatforms(platforms: List<PlatformResponse>, joiningRewardPoints: Int): Result<Unit> = runCatching {
        val now = System.currentTimeMillis()
        platformDao.insertAll(platforms.map {
            Platform(it.id, it.name, it.loginUrl, "none", null, now, now, it.rewardPointsAndroid, joiningRewardPoints,
                it.platformType, it.isEnabled, it.iconUrl, it.privacyUrl, it.uploadDirectoryName, null, null)
        })
        storeReferences(platforms, now)
    }

    // The catalogue fields are replaced; the connection status, link date, sync time and earned
    // points stay as stored.
    suspend fun updatePlatforms(platforms: List<PlatformResponse>, joiningRewardPoints: Int): Result<Unit> = runCatching {
        val now = System.currentTimeMillis()
        for (response in platforms) {
            val stored = platformDao.getById(response.id) ?: continue
            platformDao.updatePlatform(stored.copy(name = response.name, loginUrl = response.loginUrl, updatedAt = now,
                rewardPoints = response.rewardPointsAndroid, joiningRewardPoints = joiningRewardPoints,
                platformType = response.platformType, isEnabled = response.isEnabled, iconUrl = response.iconUrl,
                privacyUrl = response.privacyUrl, uploadDirectoryName = response.uploadDirectoryName))
        }
        val ids = platforms.map { it.id }
        dataPlatformDao.deleteByPlatformIds(ids)
        ruleDao.deleteByPlatformIds(ids)
        storeReferences(platforms, now)
    }

    private fun storeReferences(platforms: List<PlatformResponse>, now: Long) {
        for (platform in platforms) {
            dataPlatformDao.insert(platform.dataPlatforms.map {
                DataPlatform(it.id, it.name, platform.id, it.loadUrl, it.queryParams?.let(gson::toJson),
                    it.postData?.let(gson::toJson), now, now, null, it.metaData?.let(gson::toJson), it.isEnabled, it.action,
                    it.requestType, it.fileNamePrefix, it.shouldUpload, it.isChild, it.childIds.joinToString(","))
            })
            dataPlatformDao.insertPostParsingRules(platform.dataPlatforms.flatMap { dataPlatform ->
                dataPlatform.parsingRules.orEmpty().map {
                    PostParsingRule(0, dataPlatform.id, it.identifierType, it.tagType, it.tagValue, it.isHashingNeeded,
                        it.nextTagType, it.nextIdentifierType, it.nextTagValue)
                }
            })
            for (rule in platform.rules) {
                val ruleId = ruleDao.insertAll(listOf(Rule(rule.id, now, platform.id, rule.isSessionTerminationRule)))[0]
                ruleDao.insertRuleKeys(rule.keys.map { RuleKeys(0, it.key, it.includes, ruleId.toInt()) })
            }
        }
    }
}
