/*
 * Coroutine body that moves a SurveyState to a fixed step: it passes the index captured at
 * construction to the l method of the state's currentIndex and completes without suspending.
 * create copies the captured state and index into a new instance bound to the given continuation,
 * and invoke runs that copy with Unit as its input, so each launch works on its own instance.
 */
package app.consent2;

import app.survey.SurveyState;

import j8.k0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetStepIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final SurveyState state;

    public SetStepIndexCoroutine(SurveyState surveyState, int i, Continuation continuation) {
        super(2, continuation);
        this.state = surveyState;
        this.index = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetStepIndexCoroutine(this.state, this.index, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        return ((SetStepIndexCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before anything is written, so the state is left
        // unchanged on failure.
        ResultKt.throwOnFailure(result);
        SurveyState surveyState = this.state;
        Integer i = this.index;
        k0_2 currentIndex = surveyState.currentIndex;
        // No bounds check is made, so callers must supply an index that fits the survey's pages.
        currentIndex.l(null, i);
        return Unit.INSTANCE;
    }
}
