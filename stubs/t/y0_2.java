package t;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for Compose animation's obfuscated Transition between states: a is its state holder
 * (the transition itself here) whose u0 is the current state, d the target state, f the segment
 * from the current state to the target. Nothing animates on the stand-in composer.
 */
public class y0_2 {
    public final y0_2 a = this;
    public final MutableState<Object> d;
    private Object current;

    public y0_2(Object initialState) {
        this.current = initialState;
        this.d = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object u0() {
        return current;
    }

    public t0_2 f() {
        return new t0_2(current, d.getValue());
    }
}
