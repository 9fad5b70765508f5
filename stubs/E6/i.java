package E6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for Kotlin's obfuscated SuspendLambda: hands on to the real one, so that launch and
 * LaunchedEffect run the lowered lambda's create and invokeSuspend.
 */
public abstract class i extends SuspendLambda implements C6.c_2 {

    public i(int arity, C6.c_2 completion) {
        super(arity, completion);
    }

    /** The lowered lambda's own create, with the completion in the obfuscated type. */
    public abstract C6.c_2 create(Object value, C6.c_2 completion);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) create(value, C6.c_2.of(completion));
    }
}
