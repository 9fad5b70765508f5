package deleteaccount

import com.ralrizo.applogger.AppLogger
import com.ralrizo.settings.profile.about.domain.api.DeleteAccountApiService

/**
 * Sends the deletion request to the backend; the server's message is the success value.
 */
class DeleteAccountRepository(private val apiService: DeleteAccountApiService) : DeleteAccountUseCase {

    override suspend fun deleteAccount(token: String, reason: String, otherReason: String): Result<String> = try {
        val response = apiService.deleteAccount(
            "Bearer $token",
            mapOf("reason" to reason, "otherReason" to otherReason)
        )
        val body = response.body()
        if (response.isSuccessful && body?.success == true) {
            Result.success(body.message ?: "")
        } else {
            Result.failure(Exception(body?.message ?: "HTTP ${response.code()}"))
        }
    } catch (e: Exception) {
        AppLogger.e("DeleteAccountRepository", "Delete account request failed", e)
        Result.failure(e)
    }
}
