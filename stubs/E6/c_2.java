package E6;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's obfuscated ContinuationImpl (the base of a lowered suspend function's state); hands on to kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
