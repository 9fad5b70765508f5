/*
 * Handles a press of the accept button on one consent page. It logs an analytics click for the
 * page at the local currentIndex, reports that page and its index through onPageSelected, then
 * either ends the flow or moves the survey forward. Two separate indexes are involved: the local
 * currentIndex MutableState picks the page for logging and for the callback, while
 * SurveyState.currentIndex decides whether this was the last page. onFinished runs only when the
 * survey index has reached the last entry of SurveyState.pages.
 */
package app.consent2;

import androidx.compose.runtime.MutableState;

import analytics.AnalyticsLogger;
import app.analytics.ScreenName;
import app.config.model.LegalDocument;
import app.survey.SurveyState;

import j8.k0_2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z6.A_2;

public final class AcceptAndAdvanceAction implements Function0 {
    public final AnalyticsLogger analytics;
    public final LegalDocument versionProvider;
    public final Function2 onPageSelected;
    public final MutableState pages;
    public final SurveyState state;
    public final Function0 onFinished;
    public final MutableState currentIndex;

    public AcceptAndAdvanceAction(AnalyticsLogger analyticsLogger, LegalDocument surveyInfo, Function2 function2, MutableState mutableState, SurveyState surveyState, Function0 function0, MutableState mutableState2) {
        this.analytics = analyticsLogger;
        this.versionProvider = surveyInfo;
        this.onPageSelected = function2;
        this.pages = mutableState;
        this.state = surveyState;
        this.onFinished = function0;
        this.currentIndex = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.currentIndex;
        ScreenName screenName;
        String eventName;
        // Indexes 0 to 4 map to the five consent documents in order; any other value, including a
        // negative one, logs the generic consent_accepted event.
        switch (((Number) mutableState.getValue()).intValue()) {
            case 0:
                eventName = "panel_agreement_accepted";
                break;
            case 1:
                eventName = "privacy_policy_accepted";
                break;
            case 2:
                eventName = "terms_of_use_accepted";
                break;
            case 3:
                eventName = "sensitive_information_accepted";
                break;
            case 4:
                eventName = "consumer_health_accepted";
                break;
            default:
                eventName = "consent_accepted";
                break;
        }
        // The screen mapping reads the same index but falls back to PANEL_AGREEMENT, so an
        // out-of-range index such as 7 logs consent_accepted against the panel agreement screen.
        switch (((Number) mutableState.getValue()).intValue()) {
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
        // Every click carries page_name and document_version as string parameters; the version
        // comes from the LegalDocument, not from the page list.
        this.analytics.logButtonClick(eventName, screenName, A_2.n(new Pair("page_name", screenName.getName()), new Pair("document_version", String.valueOf(this.versionProvider.getVersion()))));
        // List.get throws IndexOutOfBoundsException when the local index lies outside the pages
        // list, and that throw happens after the click has already been logged.
        Object obj = ((List) this.pages.getValue()).get(((Number) mutableState.getValue()).intValue());
        this.onPageSelected.invoke(obj, Integer.valueOf(((Number) mutableState.getValue()).intValue()));
        SurveyState surveyState = this.state;
        k0_2 stateIndex = surveyState.currentIndex;
        // Example: with three survey pages the bound is 2, so index 2 calls onFinished, while
        // index 1 passes 2 to the index's l and passes false to accepted's l. With an empty page
        // list the bound is -1, so any index of zero or more finishes.
        if (((Number) stateIndex.getValue()).intValue() >= ((List) surveyState.pages.getValue()).size() - 1) {
            this.onFinished.invoke();
        } else if (((Number) stateIndex.getValue()).intValue() < ((List) surveyState.pages.getValue()).size() - 1) {
            stateIndex.l(null, Integer.valueOf(((Number) stateIndex.getValue()).intValue() + 1));
            Boolean valueOf = Boolean.FALSE;
            k0_2 accepted = surveyState.accepted;
            accepted.l(null, valueOf);
        }
        return Unit.INSTANCE;
    }
}
