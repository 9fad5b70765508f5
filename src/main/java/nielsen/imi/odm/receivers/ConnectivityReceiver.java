/*
 * Reacts to connectivity broadcasts in three steps. It tells a listener whether the active network
 * is connected or connecting, then runs the ConnectionChange usage collection for the same intent.
 * When connected, it starts a manual posting if none is running and the last posting is more than
 * 65 minutes old. A preference flag is set when a posting starts and cleared on error or response,
 * which keeps postings from overlapping.
 */
package nielsen.imi.odm.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import nlsn.emm.vpn.utils.NxtUtils;
import nielsen.imi.odm.Informate;
import nielsen.imi.odm.callback.OnPostListener;
import nielsen.imi.odm.database.DBAdapter;
import nielsen.imi.odm.utils.MeterPreferences;
import nielsen.imi.odm.utils.ODMUtils;

public class ConnectivityReceiver extends BroadcastReceiver {
    private ConnectivityReceiverListener mConnectivityReceiverListener;
    private static final String POSTING_TAGS = "postonnetwrkchg";
    /**
     * The listener must be non-null, since onReceive calls it unconditionally. Because there is no
     * no-argument constructor, the receiver has to be created in code and registered at runtime.
     */
    public  ConnectivityReceiver(ConnectivityReceiverListener listener){
        mConnectivityReceiverListener = listener;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        mConnectivityReceiverListener.onNetworkConnectionChanged(isConnected(context));
        new ConnectionChange(context,intent);
        // Connectivity is queried again rather than reusing the earlier result, so the two checks
        // can disagree if the network changes in between.
        if(isConnected(context))
            isManualPostingEligible(context);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    private void isManualPostingEligible(final Context context) {

        long lastPostingTime = DBAdapter.getDBAdapter(context).getLastPostingTime();
        long diffrentOfLastPostingAndCurrent = ODMUtils.getTimeDiffInMinutes(lastPostingTime);

        // For example, a last posting 70 minutes ago with no collection flagged as started passes;
        // 60 minutes does not.
        if (!MeterPreferences.isCollectionStarted(context) && diffrentOfLastPostingAndCurrent>65) {
            Informate.manualPosting(context, new OnPostListener() {
                @Override
                public void onPostingStart() {
                    MeterPreferences.setCollectStarted(context,true);
                }

                @Override
                public void onPostingError(String msg) {
                    MeterPreferences.setCollectStarted(context,false);
                }

                @Override
                public void onPostingResponseReceive(String msg) {
                    NxtUtils.logD("ConnectivityReceiver-> " + POSTING_TAGS,"posting completed");
                    MeterPreferences.setCollectStarted(context,false);
                }
            });
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
