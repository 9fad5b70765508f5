package app.billing

import app.database.query.BillingResults
import com.android.billingclient.api.BillingClient

/** Stand-in for the billing library's results of requests it refuses before asking the service (PlayStoreCountryProvider). */
object BillingStatuses {
    @JvmField
    val SERVICE_DISCONNECTED = BillingResults.serviceDisconnected

    @JvmField
    val FEATURE_NOT_SUPPORTED = BillingStatus(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED)
}
