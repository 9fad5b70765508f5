package nielsen.imi.odm.receivers;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import nielsen.imi.odm.database.DBAdapter;

/**
 * Records each broadcast it receives as one row in the "events" table, with all the intent extras
 * flattened into a single comment string.
 */
public class EventListener extends BroadcastReceiver {

    public void insertEventData(Context context, String action, String comment) {

        // Wall-clock milliseconds are stored as hse_time, so two events in the same millisecond
        // get the same value.
        long uid = System.currentTimeMillis();
        ContentValues vales = new ContentValues();
        vales.put("action", action);
        vales.put("comment", comment);
        vales.put("hse_time", uid);
        DBAdapter.getDBAdapter(context).insertData("events", vales);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            StringBuffer sb = new StringBuffer();

            if (intent != null) {
                if (intent.getExtras() != null) {
                    Set<String> keys = intent.getExtras().keySet();
                    for (String key : keys) {
                        try {
                            // Extras with a null value are skipped, and a failing toString on one
                            // extra drops only that key.
                            if (intent.getExtras().get(key) != null)
                            sb.append(key + "--" + intent.getExtras().get(key).toString() + ", ");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A row is written even when there are no extras, with an empty comment; a null
                // intent writes nothing.
                insertEventData(context, intent.getAction(), sb.toString());
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
