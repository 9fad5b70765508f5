/*
 * Calls ComposeScreensKt.ConsentScreen with the modifier, survey state, screenState, callbacks,
 * web interface and analytics captured at construction, plus the composer passed in. The flags
 * handed on are computed as Q.y_2.C(18874369) instead of being taken from the second argument, so
 * that argument is ignored. Both mode branches make the same call with the same values.
 */
package app.consent2;

import analytics.AnalyticsLogger;
import app.survey.SurveyState;
import app.ui.ComposeScreensKt;
import app.webview2.WebJsInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentScreenContent implements Function2 {
    public final c0.p_2 modifier;
    public final Function2 content;
    public final int mode;
    public final Function0 onBack;
    public final Function0 onAccept;
    public final SurveyState state;
    public final AnalyticsLogger analytics;
    public final int screenState;
    public final WebJsInterface webInterface;

    /**
     * The last int becomes mode and i3 becomes screenState; callers must keep this order because
     * the two are not told apart by type.
     */
    public ConsentScreenContent(c0.p_2 modifier, SurveyState surveyState, int i3, Function0 function0, Function2 function2, Function0 function02, WebJsInterface webJsInterface, AnalyticsLogger analyticsLogger, int i5, int i6) {
        this.mode = i6;
        this.modifier = modifier;
        this.state = surveyState;
        this.screenState = i3;
        this.onBack = function0;
        this.content = function2;
        this.onAccept = function02;
        this.webInterface = webJsInterface;
        this.analytics = analyticsLogger;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 and every other value reach identical ConsentScreen calls.
        switch (this.mode) {
            case 0: {
                Q.m_2 from = (Q.m_2) obj;
                int i = Q.y_2.C(18874369);
                SurveyState surveyState = this.state;
                WebJsInterface webJsInterface = this.webInterface;
                AnalyticsLogger analyticsLogger = this.analytics;
                ComposeScreensKt.ConsentScreen(modifier, surveyState, screenState, onBack, content, onAccept, webJsInterface, analyticsLogger, from, i);
                return Unit.INSTANCE;
            }
            default: {
                Q.m_2 from2 = (Q.m_2) obj;
                int i2 = Q.y_2.C(18874369);
                WebJsInterface webJsInterface = this.webInterface;
                AnalyticsLogger analyticsLogger = this.analytics;
                ComposeScreensKt.ConsentScreen(modifier, this.state, screenState, onBack, content, onAccept, webJsInterface, analyticsLogger, from2, i2);
                return Unit.INSTANCE;
            }
        }
    }
}
