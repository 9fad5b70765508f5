package x3;

/** Stand-in for an obfuscated task listener (kind 0 success, 1 failure): resumes the waiting coroutine with the result, or with the failure. */
public final class m_2 implements java.util.function.Consumer<Object> {
    private final g8.i<Object> continuation;
    private final int kind;

    @SuppressWarnings("unchecked")
    public m_2(g8.i<?> continuation, int kind) {
        this.continuation = (g8.i<Object>) continuation;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (!continuation.isActive()) {
            return;
        }
        continuation.resumeWith(kind == 0 ? result : kotlin.ResultKt.createFailure((Throwable) result));
    }
}
