/*
 * Builds the Compose content of the data collection consent screen as three nested lambdas chosen
 * by mode. Mode 2 is the outermost and wraps a mode 1 instance in a0_2.a; mode 1 wraps a mode 0
 * instance in m1_2.a with the c_2.c modifier and a color read from resources; mode 0 builds three
 * callbacks and calls ComposeScreensKt.ConsentScreen. Every level shares the activity and
 * screenState given to the constructor and passes them unchanged to the level inside it. Each
 * level skips its body under the same check on the low two bits of the changed flags.
 */
package app.consent2;

import N.C_2;
import N.E_2;
import N.a0_2;
import N.m1_2;

import Q.X_2;


import analytics.AnalyticsLogger;
import app.home.TaskDispatcher;
import app.ui.ComposeScreensKt;
import app.webview2.WebJsInterface;

import com.ralrizo.onboarding.ui.view.DataCollectionConsentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentContentLambda implements Function2 {
    public final DataCollectionConsentActivity activity;
    public final int mode;
    public final int screenState;

    /**
     * Argument order differs from field order: the first int becomes screenState and the last
     * becomes mode.
     */
    public ConsentContentLambda(int i6, DataCollectionConsentActivity dataCollectionConsentActivity, int i7) {
        this.mode = i7;
        this.screenState = i6;
        this.activity = dataCollectionConsentActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 or 1 takes the default branch, the outermost level.
        switch (this.mode) {
            case 0: {
                Q.m_2 composer = (Q.m_2) obj;
                Q.r_2 skippingComposer;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (Q.r_2) composer).C()) {
                    skippingComposer.T();
                } else {
                    Object key = E_2.a;
                    Q.r_2 composer2 = (Q.r_2) composer;
                    m3.g_2.m(((C_2) composer2.j(key)).p, true, composer, 48);
                    composer2.Y(1295622740);
                    DataCollectionConsentActivity activity = this.activity;
                    // Each callback is remembered in the composer and rebuilt only when the
                    // activity instance has changed or nothing is stored yet, so recomposing with
                    // the same activity reuses the same callback objects.
                    boolean changed = composer2.h(activity);
                    Object action = composer2.N();
                    X_2 empty = Q.l_2.a;
                    if (changed || action == empty) {
                        // Type 0 routes onward to home or login; the type 1 instance built below
                        // only finishes the activity.
                        action = new ConsentNavigationAction(activity, 0);
                        composer2.j0(action);
                    }
                    Function0 onBack = (Function0) action;
                    composer2.r(false);
                    composer2.Y(1295650075);
                    boolean changed2 = composer2.h(activity);
                    Object confirm = composer2.N();
                    if (changed2 || confirm == empty) {
                        // The remembered TaskDispatcher is later cast to Function2, so it must
                        // implement that interface or the cast throws.
                        confirm = new TaskDispatcher(activity, 14);
                        composer2.j0(confirm);
                    }
                    Function2 onConfirm = (Function2) confirm;
                    composer2.r(false);
                    composer2.Y(1295655827);
                    boolean changed3 = composer2.h(activity);
                    Object actionValue = composer2.N();
                    if (changed3 || actionValue == empty) {
                        actionValue = new ConsentNavigationAction(activity, 1);
                        composer2.j0(actionValue);
                    }
                    Function0 onAction = (Function0) actionValue;
                    composer2.r(false);
                    // The JavaScript interface and analytics wrapper are read from the activity on
                    // every non-skipped run rather than remembered like the callbacks.
                    WebJsInterface webJsInterface = activity.getWebViewJavaScriptInterface();
                    AnalyticsLogger analyticsWrapper = activity.getAnalyticsWrapper();
                    ComposeScreensKt.ConsentScreen(null, null, screenState, onBack, onConfirm, onAction, webJsInterface, analyticsWrapper, composer2,
                            18874368);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Q.m_2 composer = (Q.m_2) obj;
                Q.r_2 skippingComposer;
                // Same check as mode 0: when the low two bits of the changed flags equal 2 and C
                // allows it, the body is not emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (Q.r_2) composer).C()) {
                    skippingComposer.T();
                } else {
                    c0.s_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    long color = m3.g_2.s(composer, 2131034241);
                    DataCollectionConsentActivity activity = this.activity;
                    // Creates the mode 0 child with the same screenState and activity, so the
                    // innermost level sees the values this level received.
                    m1_2.a(fillMaxSize, null, color, 0L, 0.0F, 0.0F, null, Y.i.d(-669897030, new ConsentContentLambda(screenState, activity, 0), composer), composer, 12582918,
                            122);
                }
                return Unit.INSTANCE;
            }
            default: {
                Q.m_2 composer = (Q.m_2) obj;
                Q.r_2 skippingComposer;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (Q.r_2) composer).C()) {
                    skippingComposer.T();
                } else {
                    DataCollectionConsentActivity activity = this.activity;
                    // Starts the chain by creating the mode 1 child, which in turn creates mode 0.
                    a0_2.a(null, null, null, Y.i.d(-1959550539, new ConsentContentLambda(screenState, activity, 1), composer), composer, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
