/*
 * On any broadcast it receives, passes a non-null context to ReminderUtilities.scheduleODM; the
 * intent's action is never checked.
 */
package nielsen.imi.odm.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import nielsen.imi.odm.jobs.ReminderUtilities;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {

        if(paramContext!=null){
            ReminderUtilities.scheduleODM(paramContext);
        }
    }

}
