package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for the lowered code's effect helpers on Compose's own composer: collectAsState (hands
 * on to SnapshotStateKt.collectAsState) and launchedEffect (hands on to EffectsKt.LaunchedEffect);
 * updateChangedFlags gives a restarted lambda its changed flags (the stand-in composer keeps them
 * as they are); currentKeyHash and update hand on to the stand-in composer's key hash and node update.
 */
public final class ComposerUtils {

    /** The flow's value as composition state, seen as the MutableState type the lowered effects take. */
    public static Q.b0_2 collectAsState(StateFlow<?> flow, Composer composer) {
        return new StateView(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** Reads (and writes) through to the collected state; equal for the same state. */
    private static final class StateView implements Q.b0_2 {
        private final State<?> state;

        StateView(State<?> state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void setValue(Object value) {
            ((MutableState<Object>) state).setValue(value);
        }

        @Override
        public Object component1() {
            return state.getValue();
        }

        @Override
        public Function1<Object, kotlin.Unit> component2() {
            return value -> {
                setValue(value);
                return kotlin.Unit.INSTANCE;
            };
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof StateView && ((StateView) other).state == state;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state);
        }
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** The stand-in composer's key hash and node update (Q.y_2's q and z), as ScreenContentLambda calls them. */
    public static int currentKeyHash(Q.m_2 composer) {
        return Q.y_2.q(composer);
    }

    public static void update(A0.h_2 setter, Q.m_2 composer, Object value) {
        Q.y_2.z(setter, composer, value);
    }
}
