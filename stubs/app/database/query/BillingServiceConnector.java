package app.database.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.billing.BillingStatus;
import app.platform.dao.DataPlatformDao;

import com.google.android.gms.internal.play_billing.zzan;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the billing library's client internals (PlayStoreCountryProvider, BillingConfigTask,
 * DataPlatformDao). No billing service is bound on this host, so service stays null, the client
 * reports itself disconnected and every request fails with a disconnected result.
 */
public final class BillingServiceConnector {
    public final Object lock = new Object();
    public zzan service;
    public final Context context;
    public final String clientVersion = "7.1.1";
    public final long clientTag = 0L;
    public final Object logger = null;
    public final int callbackId = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final boolean supportsBillingConfig = true;
    private ExecutorService executor;

    public BillingServiceConnector(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        synchronized (lock) {
            return service != null;
        }
    }

    public synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public BillingStatus failureResult() {
        return isConnected() ? BillingResults.serviceError : BillingResults.serviceDisconnected;
    }

    public void logResult(int reason, int operation, BillingStatus result) {
        Log.d("BillingClient", "operation " + operation + " failed (" + reason + "): " + result.getCode());
    }

    public void reportFailure(DataPlatformDao listener, BillingStatus result, int reason, Exception e) {
        logResult(reason, 13, result);
        listener.onBillingConfigResponse(result, null);
    }

    public void endConnection() {
        synchronized (lock) {
            service = null;
        }
    }
}
