/*
 * Requests a Play Integrity token: each call makes a fresh random nonce, sends it with a fixed
 * cloud project number, and suspends until the token arrives. The integrity manager is built on
 * first use, and any failure is logged and returned as null.
 */
package app.consent3

import android.content.Context
import android.util.Base64
import com.ralrizo.applogger.AppLogger
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import kotlinx.coroutines.tasks.await
import java.security.SecureRandom

class IntegrityConfig(private val context: Context) {
    val integrityManager: IntegrityManager by lazy(LazyThreadSafetyMode.NONE) {
        IntegrityManagerFactory.create(context)
    }
    val cloudProjectNumber: Long = 119033901378L

    suspend fun fetchToken(): String? {
        return try {
            // 32 random bytes encoded as URL-safe Base64 with no padding or line breaks give a
            // 43-character nonce, since 32 × 4 / 3 rounds up to 43.
            val bytes = ByteArray(32).apply { SecureRandom().nextBytes(this) }
            val nonce = Base64.encodeToString(
                bytes,
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            )

            val request = IntegrityTokenRequest.builder()
                .setNonce(nonce)
                .setCloudProjectNumber(cloudProjectNumber)
                .build()

            // await turns the Play task into a suspension; a failed task throws here and is
            // handled by the catch below.
            val response = integrityManager.requestIntegrityToken(request).await()
            response.token()
        } catch (e: Exception) {
            AppLogger.e("PlayIntegrity", "Failed to get integrity token: ${e.message}", e)
            null
        }
    }
}
