package B5;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in for an obfuscated one-argument lambda chosen by kind. Kinds 1 and 6 are the bottom
 * sheet's text-field setters (app.platform.ui3.SheetContentLambda): each stores the new text in
 * the state it was built with.
 */
public final class y0_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final MutableState<Object> state;
    public final int kind;

    @SuppressWarnings("unchecked")
    public y0_2(MutableState<?> state, int kind) {
        this.state = (MutableState<Object>) state;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object text) {
        state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
