/*
 * Sends a user's document acceptances to the consent API and turns the outcome into a Kotlin
 * Result. It checks network availability first, then runs the request through
 * safeApiCallWithWrapper and maps the NetworkResult to success or failure; exceptions become
 * failures too.
 */
package app.home.data

import com.ralrizo.applogger.AppLogger
import com.ralrizo.home.domain.api.UserConsentApiService
import com.ralrizo.home.domain.model.DocumentAcceptance
import com.ralrizo.home.domain.model.UserConsentRequest
import com.ralrizo.platform.core.network.NetworkResult
import com.ralrizo.platform.core.network.NetworkUtils
import com.ralrizo.platform.core.network.safeApiCallWithWrapper

class UserConsentRepository(

    private val userConsentApiService: UserConsentApiService

) : ConsentRepository {

    suspend fun submitUserConsent(
        token: String,
        userId: String,
        configurationIds: List<DocumentAcceptance>
    ): Result<String> {
        // The early return inside the try ends the call; exceptions from the network check,
        // request building or the call itself are caught below and returned as a failure instead
        // of thrown.
        return try {
            AppLogger.d("UserConsentRepository", "Posting user consent acceptances for user: $userId")
            if (!NetworkUtils.isNetworkAvailable()) {
                AppLogger.w("UserConsentRepository", "No network available for consent submission")
                return Result.failure(Exception("No network connection"))
            }

            val request = UserConsentRequest(userId, configurationIds)
            val result = safeApiCallWithWrapper {
                // The token goes out as a Bearer authorization value, so token abc is sent as
                // Bearer abc.
                userConsentApiService.postUserConsentAcceptances(
                    "Bearer $token", request
                )
            }

            when (result) {
                is NetworkResult.Success -> {
                    AppLogger.d("UserConsentRepository", "User consent submission successful")
                    Result.success("Consent submitted successfully")
                }
                is NetworkResult.Error -> {
                    val errorMsg = result.message
                    // A message containing successfully in any case, such as Consent saved
                    // Successfully, is reported as success carrying that message; a null or other
                    // message becomes a failure.
                    if (errorMsg != null && errorMsg.contains("successfully", ignoreCase = true)) {
                        AppLogger.d("UserConsentRepository", "Consent submitted successfully: $errorMsg")
                        Result.success(errorMsg)
                    } else {
                        AppLogger.e("UserConsentRepository", "Consent submission failed: $errorMsg")
                        Result.failure(Exception(errorMsg))
                    }
                }
                else -> {
                    // Reached for any NetworkResult that is neither Success nor Error.
                    AppLogger.e("UserConsentRepository", "Unexpected network result")
                    Result.failure(Exception("Unexpected error"))
                }
            }

        } catch (e: Exception) {
            AppLogger.e("UserConsentRepository", "Exception during consent submission", e)
            Result.failure(e)
        }
    }
}
