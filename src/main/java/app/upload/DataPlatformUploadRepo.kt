package app.upload

import D8.B_2
import android.content.Context
import app.config.AppConfigManager
import app.consent3.PreferencesManager
import app.cookies.BrowserDataClearer
import app.platform.dao.CookieDao
import app.platform.dao.DataPlatformDao_Impl
import app.platform.dao.PlatformDao
import app.platform.dao.RuleDao_Impl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.Platform
import com.ralrizo.platform.core.database.models.platform.PlatformConnection
import com.ralrizo.platform.core.network.NetworkResult
import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase
import com.ralrizo.platform.core.network.safeApiCall
import com.ralrizo.platform.core.upload.domain.api.DataPlatformUploadApi
import com.ralrizo.platform.core.upload.domain.model.UploadRequest
import com.ralrizo.platform.core.upload.domain.model.ValidationResult
import health.HealthChecker
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import rules.RulesUtil
import tracking.UploadTracker
import webfetch.WebFetchManager

/**
 * Uploads a data platform (one section of a connected platform): its page is loaded with the
 * platform's stored cookies and put into the upload bucket as one file of the platform's batch,
 * under the key that UploadRequest lays out. A page that lands where a session termination rule
 * says the session is over ends the platform's session instead.
 */
class DataPlatformUploadRepo(
    private val context: Context,
    val uploadApi: DataPlatformUploadApi,
    private val userDao: DataPlatformDao_Impl,
    private val tokenDao: CookieDao,
    private val okHttpClient: OkHttpClient,
    private val rulesUtil: RulesUtil,
    private val ruleDao: RuleDao_Impl,
    private val dataPlatformDao: DataPlatformDao_Impl,
    private val eventDao: PlatformDao,
    private val browserDataClearer: BrowserDataClearer,
    private val sendHeartbeatUseCase: SendHeartbeatUseCase,
    private val healthChecker: HealthChecker,
    private val uploadTracker: UploadTracker,
    private val appConfigManager: AppConfigManager,
    private val webFetchManager: WebFetchManager
) : DataPlatformUploadRepository {
    private val preferencesManager = PreferencesManager(context)
    private val mapType = object : TypeToken<Map<String, String>>() {}.type

    override suspend fun uploadDataPlatform(platform: Platform, dataPlatform: DataPlatform): Int {
        val connection = find(platform) ?: return 0.also { AppLogger.d(TAG, "Platform ${platform.id} is not connected") }
        val sections = userDao.findByPlatformId(platform.id).filter { it.isEnabled && it.shouldUpload }
        return syncPlatform(platform, dataPlatform, preferencesManager.getUserRegId(), preferencesManager.getDeviceRegId(),
            sections.indexOfFirst { it.id == dataPlatform.id }.coerceAtLeast(0), connection, sections)
    }

    /** The platform's stored connection (cookies and rules), when it is connected. */
    suspend fun find(platform: Platform): PlatformConnection? = withContext(Dispatchers.IO) {
        eventDao.getAllByStatus().firstOrNull { it.platform.id == platform.id }
    }

    /** Loads the section's page with the session cookies; answers the number of files uploaded. */
    suspend fun syncPlatform(platform: Platform, dataPlatform: DataPlatform, userId: String, deviceId: String, fileIndex: Int,
                             connection: PlatformConnection, sections: List<DataPlatform>): Int {
        val loadUrl = dataPlatform.loadUrl ?: return 0
        return try {
            val url = loadUrl.toHttpUrl().newBuilder()
                .apply { parse(dataPlatform.queryParams).forEach { (name, value) -> addQueryParameter(name, value) } }.build()
            val request = Request.Builder().url(url)
                .header("Cookie", connection.cookies.filter { it.name != null }.joinToString("; ") { "${it.name}=${it.value}" })
            dataPlatform.postData?.let { post -> request.post(FormBody.Builder().apply { parse(post).forEach { (k, v) -> add(k, v) } }.build()) }
            withContext(Dispatchers.IO) { okHttpClient.newCall(request.build()).execute() }.use { response ->
                val landed = response.request.url.toString()
                when {
                    healthChecker.isSessionTerminated(connection.rules, landed) -> 0.also { removePlatform(platform, "session ended at $landed") }
                    !response.isSuccessful -> 0.also { AppLogger.e(TAG, "Loading ${dataPlatform.name} failed: HTTP ${response.code}") }
                    else -> mergePlatform(platform, dataPlatform, userId, deviceId, fileIndex, response, sections)
                }
            }
        } catch (e: Exception) {
            AppLogger.e(TAG, "Loading ${dataPlatform.name} failed", e)
            0
        }
    }

    /** Puts the loaded page into the platform's batch. */
    suspend fun mergePlatform(platform: Platform, dataPlatform: DataPlatform, userId: String, deviceId: String, fileIndex: Int,
                              response: Response, sections: List<DataPlatform>): Int {
        val mimeType = response.body?.contentType()?.toString() ?: "text/html"
        val content = withContext(Dispatchers.IO) { response.body?.string() ?: "" }
        val upload = storePlatform(platform, dataPlatform, content, fileIndex, userId, sections) ?: return 0
        val hash = MessageDigest.getInstance("SHA-256").digest(content.toByteArray()).joinToString("") { "%02x".format(it) }
        val metaData = parse(dataPlatform.metaData).mapKeys { "x-amz-meta-${it.key}" }
        val result = updatePlatform("", upload.generateS3Key(), hash, userId, deviceId, platform.id, dataPlatform.id, mimeType,
            B_2(upload.file.asRequestBody(mimeType.toMediaTypeOrNull())), metaData)
        upload.file.delete()
        return if (result is NetworkResult.Success) 1 else 0
    }

    /** Writes the page to a file of the batch; null when the upload request is not valid. */
    suspend fun storePlatform(platform: Platform, dataPlatform: DataPlatform, content: String, fileIndex: Int, userId: String,
                              sections: List<DataPlatform>): UploadRequest? = withContext(Dispatchers.IO) {
        val file = File(File(context.cacheDir, "uploads").apply { mkdirs() }, "${dataPlatform.fileNamePrefix}${dataPlatform.id}")
        file.writeText(content)
        val upload = UploadRequest(userId = userId, platformName = platform.uploadDirectoryName, dataPoint = dataPlatform.fileNamePrefix,
            batchId = uploadTracker.batchId(platform.id, fileIndex), fileIndex = fileIndex, batchSize = sections.size.coerceAtLeast(1), file = file)
        when (val validation = upload.validate()) {
            is ValidationResult.Invalid -> null.also { file.delete(); AppLogger.e(TAG, "Upload not valid: ${validation.errors}") }
            else -> upload
        }
    }

    /** Puts one file into the bucket. */
    suspend fun updatePlatform(bucket: String, objectKey: String, hashVal: String, userId: String, deviceId: String, dataType: Int,
                               dataId: Int, mimeType: String, body: B_2, params: Map<String, String?>): NetworkResult<Unit> =
        safeApiCall(TAG) { uploadDataCoroutine(this, bucket, objectKey, hashVal, userId, deviceId, dataType, dataId, mimeType, body, params) }

    /** Ends the platform's session: it is disconnected, its cookies go and the heartbeat tells the backend. */
    suspend fun removePlatform(platform: Platform, reason: String) {
        AppLogger.w(TAG, "Session of ${platform.name} ended: $reason")
        withContext(Dispatchers.IO) {
            eventDao.updatePlatform(platform.copy(connectionStatus = "disconnected", linkedDate = null))
            tokenDao.deleteByPlatformId(platform.id)
        }
        platform.loginUrl?.let { browserDataClearer.clearPlatformSession(it, platform.name ?: "") }
        sendHeartbeatUseCase.execute()
    }

    private fun parse(json: String?): Map<String, String> = json?.let { Gson().fromJson<Map<String, String>>(it, mapType) } ?: emptyMap()

    companion object {
        private const val TAG = "DataPlatformUploadRepo"
    }
}
