package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.PendingPurchasesParams
import com.ralrizo.applogger.AppLogger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The user's Play Store country, read from the billing config of a short-lived billing client.
 * Where billing is unavailable (no Play Store on the device) the answer is "".
 */
class PlayStoreCountryProvider(private val context: Context) {

    suspend fun fetchCountryCode(): String = suspendCancellableCoroutine { continuation ->
        val client = BillingClient.newBuilder(context)
            .setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    AppLogger.w("PlayStoreCountryProvider", "Billing setup failed with code: ${billingResult.responseCode}")
                    client.endConnection()
                    if (continuation.isActive) continuation.resume("")
                    return
                }
                client.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build()) { result, config ->
                    var countryCode = ""
                    if (result.responseCode == BillingClient.BillingResponseCode.OK && config != null) {
                        AppLogger.d("PlayStoreCountryProvider", "Play Billing country: ${config.countryCode}")
                        countryCode = config.countryCode.uppercase()
                    } else {
                        AppLogger.w("PlayStoreCountryProvider", "getBillingConfig failed with code: ${result.responseCode}")
                    }
                    client.endConnection()
                    if (continuation.isActive) continuation.resume(countryCode)
                }
            }

            override fun onBillingServiceDisconnected() {
                if (continuation.isActive) continuation.resume("")
            }
        })
    }
}
