/*
 * Composable lambda that draws a consent page container. It builds an elevation and a color set
 * from resources and hands T0_2.b a SurveyContentLambda carrying every field of this class as its
 * content block. It adds no page logic of its own; the page index, accepted, current index, error
 * and back MutableStates are passed on by reference, so writes made inside the inner lambda are
 * seen wherever those same states are read.
 */
package app.consent2;

import N.T0_2;
import N.s_2;
import N.t_2;

import androidx.compose.runtime.MutableState;

import analytics.AnalyticsLogger;
import app.survey.SurveyContentLambda;
import app.config.model.LegalDocument;
import app.survey.SurveyState;

import j0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentPageLayout implements Function2 {
    public final c0.p_2 modifier;
    public final Function1 content;
    public final MutableState backState;
    public final Function0 onAccept;
    public final SurveyState state;
    public final MutableState pageIndex;
    public final MutableState accepted;
    public final MutableState currentIndex;
    public final AnalyticsLogger analytics;
    public final MutableState hasError;
    public final LegalDocument versionProvider;

    /**
     * Parameter order differs from field order: the Function1 named function2 becomes content, and
     * the three trailing MutableStates become currentIndex, hasError and backState.
     */
    public ConsentPageLayout(c0.p_2 modifier, SurveyState surveyState, MutableState mutableState, MutableState mutableState2, AnalyticsLogger analyticsLogger, LegalDocument surveyInfo, Function1 function2, MutableState mutableState3, Function0 function0, MutableState mutableState4, MutableState mutableState5) {
        this.modifier = modifier;
        this.state = surveyState;
        this.pageIndex = mutableState;
        this.accepted = mutableState2;
        this.analytics = analyticsLogger;
        this.versionProvider = surveyInfo;
        this.content = function2;
        this.currentIndex = mutableState3;
        this.onAccept = function0;
        this.hasError = mutableState4;
        this.backState = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Q.m_2 from = (Q.m_2) obj;
        Q.r_2 composer;
        // When the low two bits of the changed flags equal 2 and C allows it, nothing is drawn on
        // this run.
        if ((((Number) obj2).intValue() & 3) == 2 && (composer = (Q.r_2) from).C()) {
            composer.T();
        } else {
            t_2 elevation = T0_2.j(A2.x_2.p(from, 2131100548), 62);
            Object shape = G_2.a;
            s_2 colors = T0_2.i(m3.g_2.s(from, 2131034241), from, 0);
            // A new SurveyContentLambda is built on every non-skipped run, with the fields in the
            // order its constructor expects.
            T0_2.b(null, shape, colors, elevation, null, Y.i.d(-1983049212, new SurveyContentLambda(this.modifier, this.state, this.pageIndex, this.accepted, this.analytics, this.versionProvider, this.content, this.currentIndex, this.onAccept, this.hasError, this.backState), from), from,
                    221232, 1);
        }
        return Unit.INSTANCE;
    }
}
