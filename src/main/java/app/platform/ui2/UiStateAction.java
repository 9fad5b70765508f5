/*
 * No-argument action that passes the stored PlatformUiState to the stored handler and returns
 * Unit. Both kind branches make the same call, so kind does not change what happens, and the
 * handler's own result is dropped.
 */
package app.platform.ui2;

import com.ralrizo.connection.platforms.ui.model.PlatformUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UiStateAction implements Function0 {
    public final int kind;
    public final Function1 handler;
    public final PlatformUiState state;

    public UiStateAction(Function1 handler, PlatformUiState state, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.handler.invoke(this.state);
                return Unit.INSTANCE;
            default:
                this.handler.invoke(this.state);
                return Unit.INSTANCE;
        }
    }
}
