package app.database.query;

import app.billing.BillingStatus;

import com.android.billingclient.api.BillingClient;

/** Stand-in for the billing library's table of failure results (BillingConfigTask, BillingServiceConnector, the timeout in app.util.TaskRunnable). */
public final class BillingResults {
    public static final BillingStatus serviceDisconnected = new BillingStatus(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
    public static final BillingStatus serviceError = new BillingStatus(BillingClient.BillingResponseCode.ERROR);
    @SuppressWarnings("deprecation")
    public static final BillingStatus serviceTimeout = new BillingStatus(BillingClient.BillingResponseCode.SERVICE_TIMEOUT);

    private BillingResults() {
    }
}
