/*
 * Handles a tap on the support email choice. When an analytics logger exists, it first logs a
 * support_channel_selected event. It then reads the address from the MutableState and hands it to
 * an EmailHelper through a coroutine launched on the IO dispatcher. Without a helper, it opens a
 * mailto SENDTO intent through the captured Context instead.
 */
package app.consent3;

import analytics.AnalyticsLogger;
import app.webview2.EmailHelper;
import app.webview2.EmailLaunchJob;
import kotlin.Pair;
import kotlin.Unit;
import coroutines.CoroutineBuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.analytics.ScreenName;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class SupportContactAction implements Function0 {
    public final AnalyticsLogger $analytics;
    public final Context $context;
    public final EmailHelper $onSend;
    public final MutableState $supportEmail$delegate;
    public final ScreenName $supportInfo;

    public SupportContactAction(AnalyticsLogger $analytics, ScreenName $supportInfo,
            EmailHelper $onSend, Context $context, MutableState $supportEmail$delegate) {
        this.$analytics = $analytics;
        this.$supportInfo = $supportInfo;
        this.$onSend = $onSend;
        this.$context = $context;
        this.$supportEmail$delegate = $supportEmail$delegate;
    }

    @Override
    public final Object invoke() {
        AnalyticsLogger analyticsLogger = $analytics;
        if (analyticsLogger != null) {
            // "unknown" is kept as the source when $supportInfo is null.
            String screenName = "unknown";
            Pair[] pairArr = new Pair[3];
            pairArr[0] = new Pair("button_name", "support_email");
            pairArr[1] = new Pair("page_name", "support_popup");
            ScreenName screenName2 = $supportInfo;
            if (screenName2 != null) {
                screenName = screenName2.getName();
            }
            pairArr[2] = new Pair("source", screenName);
            // The event map always has three entries: button_name, page_name and source, with
            // source being the screen name or "unknown".
            analyticsLogger.logGenericEvent("support_channel_selected", kotlin.collections.MapsKt.mapOf(pairArr));
        }

        EmailHelper emailHelper = $onSend;
        State ownerState = $supportEmail$delegate;
        if (emailHelper != null) {
            // The email is read from the state at tap time, so the latest value is used, not the
            // value present when the lambda was built.
            String email = (String) ownerState.getValue();
            // Ensures the dispatcher holder is initialised before the job is launched.
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            // A new scope on Dispatchers.getIO() is created for each tap, and EmailLaunchJob
            // receives the email and the helper; null and 3 are passed to launch as they are.
            CoroutineBuildersKt.launch(CoroutineBuildersKt.createScope(Dispatchers.getIO()), null,
                    new EmailLaunchJob(email, emailHelper, null), 3);
        } else {
            String email2 = (String) ownerState.getValue();
            Intent intent = new Intent("android.intent.action.SENDTO");
            // The address is appended with no encoding, so a state value of "x" gives the URI
            // mailto:x.
            Uri data = Uri.parse("mailto:" + email2);
            intent.setData(data);
            Context context = $context;
            try {
                // Only ActivityNotFoundException is caught here; any other exception from
                // startActivity propagates to the caller.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app on the device can handle the mailto intent.
            }
        }
        return Unit.INSTANCE;
    }
}
