package C6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for the obfuscated kotlin.coroutines.Continuation; hands on to it. */
public interface c_2 extends Continuation<Object> {

    /** The given continuation as this type: itself when it is one, else a view that forwards to it. */
    @SuppressWarnings("unchecked")
    static c_2 of(Continuation<?> completion) {
        if (completion == null || completion instanceof c_2) return (c_2) completion;
        Continuation<Object> target = (Continuation<Object>) completion;
        return new c_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
