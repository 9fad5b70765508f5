/*
 * Two navigation callbacks for the data collection consent activity, chosen by type. Type 0 sends
 * a user whose stored registration id is non-empty to the home activity and anyone else to the
 * login activity, each in a fresh task with the flags commented below, then finishes this
 * activity. Every other type only finishes it.
 */
package app.consent2;

import android.content.Intent;

import com.ralrizo.onboarding.ui.view.DataCollectionConsentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentNavigationAction implements Function0 {
    public final DataCollectionConsentActivity activity;
    public final int type;

    public ConsentNavigationAction(DataCollectionConsentActivity dataCollectionConsentActivity, int i6) {
        this.type = i6;
        this.activity = dataCollectionConsentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                DataCollectionConsentActivity dataCollectionConsentActivity = this.activity;
                // An empty registration id counts as not registered; the id is read through the
                // preferences manager on each call, not cached.
                if (dataCollectionConsentActivity.getPreferencesManager().getUserRegId().length() > 0) {
                    Intent intent = new Intent();
                    // The target is addressed by class name inside this app's own package, so that
                    // class must exist in the same package.
                    intent.setClassName(dataCollectionConsentActivity.getPackageName(), "com.torvetia.dms.HomeActivity");
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(268468224);
                    dataCollectionConsentActivity.startActivity(intent);
                    if (dataCollectionConsentActivity.getPreferencesManager().getUserRegId().length() > 0) {
                        dataCollectionConsentActivity.finish();
                    }
                } else {
                    Intent intent2 = new Intent();
                    intent2.setClassName(dataCollectionConsentActivity.getPackageName(), "com.ralrizo.login.view.LoginActivity");
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent2.setFlags(268468224);
                    dataCollectionConsentActivity.startActivity(intent2);
                    dataCollectionConsentActivity.finish();
                }
                return Unit.INSTANCE;
            }
            default:
                // Closes the consent activity without starting another one.
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
