/*
 * Turns a flat map of dotted string keys into a config-update notification payload.
 * buildConfigUpdate reads the data.* keys itself and gets the Android section from
 * buildPlatformConfig, which reads the platform_specific.android.* keys. Every value read is cast
 * to String, so a non-String value under one of these keys throws ClassCastException, and a null
 * map throws NullPointerException.
 */
package fcm.notification;

import com.torvetia.dms.fcm.model.ActionType;
import com.torvetia.dms.fcm.model.AndroidPlatformConfig;
import com.torvetia.dms.fcm.model.ConfigUpdateDataPayload;
import com.torvetia.dms.fcm.model.FCMNotificationPayload;
import com.torvetia.dms.fcm.model.Priority;

import kotlin.text.StringsKt;

import java.util.Map;

public abstract class NotificationPayloadBuilder {

    /**
     * Absent data.* keys default to an empty string or false, and booleans follow
     * Boolean.parseBoolean, so "TRUE" gives true but "1" or "yes" give false.
     */
    public static FCMNotificationPayload.ConfigUpdate buildConfigUpdate(
            final String id, final ActionType action, final long timestamp,
            final Priority priority, final Map data) {

        // this is the nested object
        final ConfigUpdateDataPayload dataPayload =
                new ConfigUpdateDataPayload(
                        (String) data.get("data.title") != null ? (String) data.get("data.title") : "",
                        (String) data.get("data.body") != null ? (String) data.get("data.body") : "",
                        (String) data.get("data.config_type") != null ? (String) data.get("data.config_type") : "",
                        (String) data.get("data.force_update") != null ?
                                Boolean.parseBoolean((String) data.get("data.force_update")) : false,
                        (String) data.get("data.restart_required") != null ?
                                Boolean.parseBoolean((String) data.get("data.restart_required")) : false
                );

        return new FCMNotificationPayload.ConfigUpdate(
                id, action, timestamp, priority,
                dataPayload, buildPlatformConfig(data)
        );
    }

    public static AndroidPlatformConfig buildPlatformConfig(final Map data) {
        final String prefix = "platform_specific.android.";
        // channel_id gates the whole section: without it the result is null and every other
        // android key is ignored.
        final String channelId = (String) data.get(prefix + "channel_id");

        // Unlike the data fields, absent optional keys stay null here, and max_progress "100"
        // becomes 100 while "abc" becomes null.
        return (channelId == null ? null : new AndroidPlatformConfig(
                channelId,
                (String) data.get(prefix + "show_progress") != null ?
                        Boolean.parseBoolean((String) data.get(prefix + "show_progress")) : null,
                (String) data.get(prefix + "max_progress") != null ?
                        StringsKt.toIntOrNull((String) data.get(prefix + "max_progress")) : null,
                (String) data.get(prefix + "ongoing") != null ?
                        Boolean.parseBoolean((String) data.get(prefix + "ongoing")) : null,
                (String) data.get(prefix + "auto_cancel") != null ?
                        Boolean.parseBoolean((String) data.get(prefix + "auto_cancel")) : null,
                (String) data.get(prefix + "icon"),
                (String) data.get(prefix + "color")
        ));
    }
}
