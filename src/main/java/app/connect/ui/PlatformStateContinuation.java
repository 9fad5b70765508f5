/*
 * Resumes AppConnectViewModel.sendConnectStatus. When invoked, it records the incoming result,
 * marks label, and calls sendConnectStatus again with a null first argument and this object.
 */
package app.connect.ui;

import com.ralrizo.connection.platforms.ui.model.PlatformUiState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlatformStateContinuation extends ContinuationImpl {

    public final AppConnectViewModel owner;
    public AppConnectViewModel host;
    public PlatformUiState uiState;
    public Object result;
    public int label;

    public PlatformStateContinuation(AppConnectViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendConnectStatus(null, this);
    }
}
