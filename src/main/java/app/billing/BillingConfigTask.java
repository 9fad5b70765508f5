package app.billing;

import android.os.Bundle;
import android.os.DeadObjectException;

import app.database.query.BillingResults;
import app.database.query.BillingServiceConnector;
import app.database.query.ServiceResultReceiver;
import app.platform.dao.DataPlatformDao;

import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Callable;

/**
 * The billing-config request: asks the billing service for the Play country and hands the outcome
 * to the listening DataPlatformDao. It once stood merged into QueryTask as its kind 0.
 */
public final class BillingConfigTask implements Callable {

    public final Object arg;
    public final Object source;

    /**
     * arg is the connector and source receives the result or failure.
     */
    public BillingConfigTask(BillingServiceConnector arg, DataPlatformDao source) {
        this.arg = arg;
        this.source = source;
    }

    @Override
    public final Object call() {
        // Always returns null; the outcome goes to the DAO through reportFailure or the
        // result receiver.
        BillingServiceConnector client = (BillingServiceConnector) this.arg;
        DataPlatformDao loggingPlatformDAO = (DataPlatformDao) this.source;
        try {
            zzan service;
            // The service is read under the client's lock, so the null check and the call
            // below use the same reference.
            synchronized (client.lock) {
                service = client.service;
            }
            // A missing service is reported as disconnected instead of throwing.
            if (service == null) {
                client.reportFailure(loggingPlatformDAO, BillingResults.serviceDisconnected, 119, null);
            } else {
                String packageName = client.context.getPackageName();
                String clientVersion = client.clientVersion;
                long j = client.clientTag;
                Bundle bundle = new Bundle();
                zze.zzc(bundle, clientVersion, j);
                service.zzp(18, packageName, bundle, new ServiceResultReceiver(loggingPlatformDAO, client.logger, client.callbackId));
            }
        } catch (DeadObjectException e) {
            client.reportFailure(loggingPlatformDAO, BillingResults.serviceDisconnected, 62, e);
        } catch (Exception e2) {
            client.reportFailure(loggingPlatformDAO, BillingResults.serviceError, 62, e2);
        }
        return null;
    }
}
