package g8;

/** Stand-in for kotlinx.coroutines' obfuscated CancellableContinuationImpl (mode, delegate): s initCancellability, r getResult. */
public class i<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    public i(int resumeMode, kotlin.coroutines.Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public void s() {
        initCancellability();
    }

    public Object r() {
        return getResult();
    }
}
