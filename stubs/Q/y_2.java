package Q;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's obfuscated runtime helpers as lowered code calls them: u is mutableStateOf, m collectAsState. */
public final class y_2 {
    public static b0_2 u(Object value) {
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        return new b0_2() {
            public Object getValue() {
                return state.getValue();
            }

            public void setValue(Object newValue) {
                state.setValue(newValue);
            }

            public Object component1() {
                return state.component1();
            }

            public Function1<Object, kotlin.Unit> component2() {
                return state.component2();
            }
        };
    }

    // m is collectAsState of a StateFlow, for lowered code that holds Compose's own Composer.
    public static <T> androidx.compose.runtime.State<T> m(kotlinx.coroutines.flow.StateFlow<? extends T> flow, androidx.compose.runtime.Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
