package nielsen.imi.odm.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import nielsen.imi.odm.Informate;
import nielsen.imi.odm.callback.OnPostListener;
import nielsen.imi.odm.utils.MeterPreferences;
import nielsen.imi.odm.utils.ODMUtils;

/**
 * Receives the hourly posting broadcast: collects the hour's data, then posts what was collected.
 */
public class MeterBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "ODM_POSTING";

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (context == null || !Informate.isRegistered(context)) {
            return;
        }
        try {
            Informate.collectData(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Informate.manualPosting(context, new OnPostListener() {
            @Override
            public void onPostingStart() {
                MeterPreferences.setCollectStarted(context, true);
            }

            @Override
            public void onPostingError(String msg) {
                ODMUtils.logD(TAG, "posting failed " + msg);
                MeterPreferences.setCollectStarted(context, false);
            }

            @Override
            public void onPostingResponseReceive(String msg) {
                MeterPreferences.setCollectStarted(context, false);
            }
        });
    }
}
