package app.coroutines

import android.os.Build
import app.disconnection.DeviceInfo
import app.disconnection.DisconnectionRecordRequest
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.manage.domain.AccountDisconnectionRecordApiService

/**
 * Records why the user disconnected a platform: POST account-disconnection/record with the reason,
 * the free-text feedback, the device model and the platform id. Failures are returned, not thrown.
 */
class AccountDisconnectionRepository(
    private val apiService: AccountDisconnectionRecordApiService
) {

    @JvmName("recordDisconnection")
    suspend fun recordDisconnection(
        token: String,
        reasonCode: String,
        platformId: Int,
        customReason: String
    ): Result<String?> {
        return try {
            val request = DisconnectionRecordRequest(reasonCode, customReason, DeviceInfo(model = Build.MODEL), platformId)
            val response = apiService.postDisconnectionRecord("Bearer $token", request)
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                Result.success(body.message)
            } else {
                val message = body?.message ?: "HTTP ${response.code()}"
                AppLogger.e("AccountDisconnectionRepository", "Disconnection record failed: $message")
                Result.failure(Exception(message))
            }
        } catch (e: Exception) {
            AppLogger.e("AccountDisconnectionRepository", "Disconnection record failed", e)
            Result.failure(e)
        }
    }
}
