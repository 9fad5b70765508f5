/*
 * Runs as a two-argument suspend lambda bound to one PermissionActivity. invoke builds a fresh
 * copy for the given continuation and runs its body at once. The body hands the activity's view
 * model to PermissionViewModel.launchRefresh. There is no suspension point, so the body finishes
 * in one step and Unit is returned.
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

public final class PermissionCheckSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PermissionActivity activity;

    public PermissionCheckSuspend(PermissionActivity permissionActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = permissionActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionCheckSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but not kept; only the continuation and the activity carry into the
        // new instance.
        PermissionCheckSuspend permissionCheckSuspend = (PermissionCheckSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        permissionCheckSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The refresh is requested only if this call on the resume value returns normally.
        ComposeScreensKt.throwIfFailure(obj);
        int i = PermissionActivity.stability;
        PermissionViewModel.launchRefresh(this.activity.getViewModel());
        return Unit.INSTANCE;
    }
}
