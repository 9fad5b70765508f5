package t3;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Lottie's obfuscated task listener (kind 0 success, 1 failure): the task has ended, so it leaves the task map and the flag is set. */
public final class b_2 implements java.util.function.Consumer<Object> {
    private final String key;
    private final AtomicBoolean ended;
    private final int kind;

    public b_2(String key, AtomicBoolean ended, int kind) {
        this.key = key;
        this.ended = ended;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        c_2.a.remove(key);
        ended.set(true);
    }
}
