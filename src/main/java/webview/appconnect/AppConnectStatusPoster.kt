/*
 * Posts an app-connect status through AppConnectApiService with a bearer token and folds every
 * outcome into a Result. A successful response with a body becomes success, and a non-success
 * code, a missing body or a thrown exception becomes failure.
 */
package webview.appconnect

import com.ralrizo.connection.webview.domain.api.AppConnectApiService
import com.ralrizo.connection.webview.domain.model.AppConnectStatusRequest
import com.ralrizo.connection.webview.domain.model.AppConnectStatusResponse

class AppConnectStatusPoster(
    private val appConnectApiService: AppConnectApiService
    ) {

    suspend fun postStatus(token: String,request: AppConnectStatusRequest): Result<AppConnectStatusResponse> {

        return try {
            // The "Bearer " prefix is added here, so callers pass only the raw token.
            val response = appConnectApiService.postAppConnectStatus(
                token = "Bearer $token",
                request = request
            )

            if (response.isSuccessful) {
                // A successful response with a null body still fails with the code message, for
                // example "API call failed with code: 200".
                response.body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("API call failed with code: ${response.code()}"))
            } else {
                Result.failure(Exception("API call failed with code: ${response.code()}"))
            }

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
