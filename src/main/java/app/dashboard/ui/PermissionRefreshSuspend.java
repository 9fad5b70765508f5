/*
 * Acts as a suspend lambda of two arguments tied to one PermissionActivity. Each invoke creates a
 * new instance with the given continuation and runs it at once. That run passes the activity's
 * view model to PermissionViewModel.launchRefresh. It never suspends, so invoke can return Unit
 * directly.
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

public final class PermissionRefreshSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PermissionActivity activity;

    public PermissionRefreshSuspend(PermissionActivity permissionActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = permissionActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionRefreshSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not stored; the copy carries only the activity and the
        // continuation.
        PermissionRefreshSuspend permissionRefreshSuspend = (PermissionRefreshSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        permissionRefreshSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // launchRefresh is reached only when this call on the resume value returns without
        // throwing.
        ComposeScreensKt.throwIfFailure(obj);
        int i = PermissionActivity.stability;
        PermissionViewModel.launchRefresh(this.activity.getViewModel());
        return Unit.INSTANCE;
    }
}
