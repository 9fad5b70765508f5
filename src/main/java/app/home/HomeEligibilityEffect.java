/*
 * Coroutine body that sets the visibility state to false when the eligibility state, read through
 * a HomeActivity accessor, is false. create rebuilds the lambda with the same two MutableStates,
 * and invoke runs it at once.
 */
package app.home;

import kotlin.coroutines.Continuation;
import com.torvetia.dms.HomeActivity;

public final class HomeEligibilityEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState eligibilityState;
    public final androidx.compose.runtime.MutableState visibilityState;

    public HomeEligibilityEffect(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.eligibilityState = mutableState;
        this.visibilityState = mutableState2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeEligibilityEffect(eligibilityState, visibilityState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeEligibilityEffect) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui.compose3.ComposeScreensKt.throwIfFailure(result);
        // Only a false reading changes anything; a true reading leaves visibility as it is and
        // never sets it back to true here.
        if (!HomeActivity.HomeScreenWithBottomNav$lambda$12(eligibilityState)) {
            HomeActivity.HomeScreenWithBottomNav$lambda$15(visibilityState, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
