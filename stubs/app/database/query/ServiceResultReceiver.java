package app.database.query;

import android.os.Bundle;

import app.billing.BillingStatus;
import app.platform.dao.DataPlatformDao;

import com.google.android.gms.internal.play_billing.zzad;

/**
 * Stand-in for the billing library's receiver of the billing-config answer (BillingConfigTask):
 * hands the answer's response code to the listener. The config itself can't be built outside the
 * library, so the listener gets none.
 */
public final class ServiceResultReceiver extends zzad {
    public final DataPlatformDao listener;
    public final Object logger;
    public final int callbackId;

    public ServiceResultReceiver(DataPlatformDao listener, Object logger, int callbackId) {
        this.listener = listener;
        this.logger = logger;
        this.callbackId = callbackId;
    }

    @Override
    public void zza(Bundle bundle) {
        listener.onBillingConfigResponse(new BillingStatus(bundle == null ? BillingResults.serviceError.getCode() : bundle.getInt("RESPONSE_CODE")), null);
    }
}
