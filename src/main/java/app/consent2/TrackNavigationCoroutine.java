/*
 * Coroutine body that records navigation to a consent page. It sets acceptedFlag to true, maps
 * pageIndex to a screen name, and logs a page view in the consent_flow section with the page name
 * and document version. As in AcceptAndAdvanceAction, indexes 0 to 4 map to the five documents and
 * any other value falls back to PANEL_AGREEMENT. The body has no suspension point, so it runs to
 * completion in one step.
 */
package app.consent2;

import androidx.compose.runtime.MutableState;

import analytics.AnalyticsLogger;
import app.analytics.ScreenName;
import app.config.model.LegalDocument;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import z6.A_2;

public final class TrackNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsLogger analytics;
    public final LegalDocument versionProvider;
    public final MutableState acceptedFlag;
    public final MutableState pageIndex;

    /**
     * The first MutableState becomes acceptedFlag and the second pageIndex; create passes them
     * back in this same order, so the copy keeps both roles.
     */
    public TrackNavigationCoroutine(AnalyticsLogger analyticsLogger, LegalDocument surveyInfo, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.analytics = analyticsLogger;
        this.versionProvider = surveyInfo;
        this.acceptedFlag = mutableState;
        this.pageIndex = mutableState2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create builds a fresh instance holding the same captured fields and the given
        // continuation.
        MutableState acceptedFlag = this.acceptedFlag;
        MutableState pageIndex = this.pageIndex;
        AnalyticsLogger analyticsLogger = this.analytics;
        LegalDocument surveyInfo = this.versionProvider;
        return new TrackNavigationCoroutine(analyticsLogger, surveyInfo, acceptedFlag, pageIndex, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a CoroutineScope and a Continuation, and the new instance runs with
        // Unit as its input.
        return ((TrackNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before acceptedFlag is touched, so nothing changes on
        // failure.
        ResultKt.throwOnFailure(result);
        // acceptedFlag is set before the page view is logged, whatever its previous value.
        this.acceptedFlag.setValue(Boolean.TRUE);
        ScreenName screenName;
        // Example: pageIndex 2 gives TERMS_OF_USE, while 5 or -1 gives PANEL_AGREEMENT.
        switch (((Number) this.pageIndex.getValue()).intValue()) {
            case 0:
                screenName = ScreenName.PANEL_AGREEMENT;
                break;
            case 1:
                screenName = ScreenName.PRIVACY_POLICY;
                break;
            case 2:
                screenName = ScreenName.TERMS_OF_USE;
                break;
            case 3:
                screenName = ScreenName.SENSITIVE_PERSONAL_INFO;
                break;
            case 4:
                screenName = ScreenName.CONSUMER_HEALTH_DATA;
                break;
            default:
                screenName = ScreenName.PANEL_AGREEMENT;
                break;
        }
        // The parameters match those of the accept click: page_name from the screen's getName, and
        // document_version as the LegalDocument's version turned into a string.
        this.analytics.logPageView(screenName, "consent_flow", "navigation", A_2.n(new Pair("page_name", screenName.getName()), new Pair("document_version", String.valueOf(this.versionProvider.getVersion()))));
        return Unit.INSTANCE;
    }
}
