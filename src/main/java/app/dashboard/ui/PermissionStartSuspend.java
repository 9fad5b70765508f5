/*
 * Implements a two-argument suspend lambda holding one PermissionActivity. invoke makes a new
 * instance for the supplied continuation and runs it immediately. The run forwards the activity's
 * view model to PermissionViewModel.launchRefresh. With no suspension point it completes in one
 * pass, so Unit is returned straight away.
 */
package app.dashboard.ui;

import com.torvetia.permissions.ui.view.PermissionActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import permission.PermissionViewModel;
import app.ui.compose3.ComposeScreensKt;
import kotlin.Unit;

public final class PermissionStartSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PermissionActivity activity;

    public PermissionStartSuspend(PermissionActivity permissionActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = permissionActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionStartSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument goes only through a cast; the new instance keeps just the activity
        // and the continuation.
        PermissionStartSuspend permissionStartSuspend = (PermissionStartSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        permissionStartSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If this call on the resume value throws, launchRefresh is never reached.
        ComposeScreensKt.throwIfFailure(obj);
        int i = PermissionActivity.stability;
        PermissionViewModel.launchRefresh(this.activity.getViewModel());
        return Unit.INSTANCE;
    }
}
