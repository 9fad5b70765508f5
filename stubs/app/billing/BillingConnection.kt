package app.billing

import com.android.billingclient.api.BillingClient

/** Stand-in for the billing library's client internals that DataPlatformDao ends: hands on to a real BillingClient. */
class BillingConnection(private val client: BillingClient) {
    fun endConnection() = client.endConnection()
}
