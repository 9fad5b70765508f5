package Q;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's obfuscated runtime helpers as lowered code calls them: u is mutableStateOf, p derivedStateOf, m collectAsState, x rememberUpdatedState, q the composite key hash, f and g LaunchedEffect, a and b CompositionLocalProvider, C the changed flags handed on to a restarted call (kept as they are, since the stand-in composer never skips). */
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

    // u with a Size: a Size state (the span's size). Its Size is never null, so Kotlin's u(null) takes u(Object).
    public static k0_2 u(@org.jetbrains.annotations.NotNull i0.e_2 value) {
        b0_2 state = u((Object) value);
        return new k0_2() {
            public i0.e_2 getValue() {
                return (i0.e_2) state.getValue();
            }

            public void setValue(Object newValue) {
                state.setValue(newValue);
            }
        };
    }

    // p is derivedStateOf: a state computed from the states its calculation reads.
    public static G_2 p(kotlin.jvm.functions.Function0<Object> calculation) {
        androidx.compose.runtime.State<Object> state = SnapshotStateKt.derivedStateOf(calculation);
        return state::getValue;
    }

    public static Z0_2 x(Object value, m_2 composer) {
        r_2 impl = (r_2) composer;
        Object state = impl.N();
        if (state == l_2.a) {
            state = u(value);
            impl.j0(state);
        }
        ((b0_2) state).setValue(value);
        return (b0_2) state;
    }

    // m is collectAsState of a StateFlow, for lowered code that holds Compose's own Composer.
    public static <T> androidx.compose.runtime.State<T> m(kotlinx.coroutines.flow.StateFlow<? extends T> flow, androidx.compose.runtime.Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    // m on the stand-in composer: a state holding the flow's current value. The stand-in composer
    // runs the whole body on each pass, so each pass reads the value the flow holds then; under real
    // Compose the flow is collected there, so that a new value brings a new pass.
    public static b0_2 m(kotlinx.coroutines.flow.StateFlow<?> flow, m_2 composer) {
        androidx.compose.runtime.Composer real = ((r_2) composer).real;
        return u(real == null ? flow.getValue() : SnapshotStateKt.collectAsState(flow, null, real, 0, 1).getValue());
    }

    public static int q(m_2 composer) {
        return Long.hashCode(((r_2) composer).T);
    }

    // z sets a node property (the stand-in composer keeps no nodes).
    public static void z(A0.h_2 setter, m_2 composer, Object value) {
    }

    // f is LaunchedEffect: on the first pass, and when the key changes, the effect starts on the main thread.
    public static void f(Object effect, m_2 composer, Object key) {
        r_2 impl = (r_2) composer;
        Object last = impl.N();
        if (last == l_2.a || !java.util.Objects.equals(last, key)) {
            impl.j0(key);
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) effect);
        }
    }

    public static int C(int flags) {
        return flags;
    }

    // g is LaunchedEffect with two keys: on the first pass, and when either key changes, the effect starts on the main thread.
    public static void g(Object key1, Object key2, Object effect, m_2 composer) {
        f(effect, composer, java.util.Arrays.asList(key1, key2));
    }

    // a and b are CompositionLocalProvider: the content runs with the given values in the composer's locals, which are then put back.
    public static void a(s0_2 value, M6.n_2 content, m_2 composer, int changed) {
        b(new s0_2[] {value}, content, composer, changed);
    }

    public static void b(s0_2[] values, M6.n_2 content, m_2 composer, int changed) {
        o0_2 locals = ((r_2) composer).locals;
        o0_2 saved = new o0_2();
        saved.putAll(locals);
        for (s0_2 value : values) {
            locals.put(value.local, value.value);
        }
        content.invoke(composer, (changed >> 3) & 14);
        locals.clear();
        locals.putAll(saved);
    }
}
