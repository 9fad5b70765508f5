package app.connection3

import androidx.work.PeriodicWorkRequest
import app.ui.compose3.schedulePeriodicUpload
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.webview.model.PlatformResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import platform.mapper.CookieFormMapper
import java.util.concurrent.TimeUnit

/**
 * Links a platform whose login page came back with a satisfied result, the mirror of
 * unlinkPlatform: the result's cookies replace the stored ones, the platform goes to "connected"
 * with the link date, and its periodic upload is scheduled. The platforms carry no upload
 * interval, so WorkManager's shortest period is used. The DAO calls block, so it runs on the IO
 * dispatcher.
 */
suspend fun ConnectionRepository.linkPlatform(result: PlatformResult): Result<Unit> = withContext(Dispatchers.IO) {
    val repository = this@linkPlatform as ConnectionRepository2
    val platformId = result.platformUiState.id
    runCatching {
        val platform = repository.platformDao.getById(platformId) ?: throw Exception("Platform not found: $platformId")
        repository.cookieDao.deleteByPlatformId(platformId)
        repository.cookieDao.insertCookies(result.cookies.map(CookieFormMapper()::map))
        repository.platformDao.updatePlatform(platform.copy(connectionStatus = "connected", linkedDate = System.currentTimeMillis()))
        schedulePeriodicUpload(repository.cookieUtil.appContext, platformId,
            TimeUnit.MILLISECONDS.toMinutes(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS))
    }.onFailure { AppLogger.e("ConnectionRepository", "Error linking platform: $platformId", it) }
}
